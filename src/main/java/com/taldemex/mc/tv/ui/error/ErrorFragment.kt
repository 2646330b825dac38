/*
 * A fragment that shows an error message in a single text view. The binding is created in
 * onCreateView, so calling setScreenData before the view exists throws on the uninitialized
 * lateinit binding.
 */
package com.taldemex.mc.tv.ui.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.taldemex.mc.tv.databinding.FragmentErrorBinding

class ErrorFragment : Fragment() {
    private lateinit var binding: FragmentErrorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentErrorBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }
    
    fun setScreenData(errorMessage: String) {
        binding.errorTv.text = errorMessage
    }
}
