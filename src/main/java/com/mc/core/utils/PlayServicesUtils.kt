package com.mc.core.utils

import aa.f_2
import android.content.Context

// A result of 0 means Google Play services are available.
fun Context.hasGooglePlayServices(): Boolean =
    f_2.b.b(
        this,
        f_2.a
    ) == 0
