package com.taldemex.mc.tv.ui.home.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.taldemex.mc.tv.databinding.FragmentLoadingBinding

/**
 * A full-screen loading state: the logo over a progress spinner. The layout is the one fragment_base
 * includes as its loading overlay, which starts hidden, so this fragment shows it.
 */
class LoadingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLoadingBinding.inflate(inflater, container, false)
        binding.loading.visibility = View.VISIBLE
        return binding.root
    }
}
