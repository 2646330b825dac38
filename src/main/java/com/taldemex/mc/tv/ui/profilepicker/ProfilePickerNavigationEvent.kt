/*
 * The only navigation target the profile picker can request is the home screen.
 */
package com.taldemex.mc.tv.ui.profilepicker

sealed class ProfilePickerNavigationEvent {
    object HomeScreen : ProfilePickerNavigationEvent()
}
