// Stand-in for the remote UI DSL's buttons and links.
package com.jetbrains.rd.ui.bedsl

import com.jetbrains.ide.model.uiautomation.BeButton
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.rd.util.lifetime.Lifetime

fun button(text: String, lifetime: Lifetime, onClick: () -> Unit): BeButton = BeButton(text, lifetime, onClick)

fun link(text: String, lifetime: Lifetime, onClick: () -> Unit): BeLink = BeLink(text, lifetime, onClick)
