/*
 * Subclasses the helpdesk library's ChatFragment without adding or overriding anything.
 */
package com.welnetec.major.fragment;

import com.hyphenate.helpdesk.easeui.ui.ChatFragment;

public class CustomFragment extends ChatFragment {
}
