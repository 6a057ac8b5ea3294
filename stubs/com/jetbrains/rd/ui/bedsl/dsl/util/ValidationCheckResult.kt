// Stand-in for the remote UI DSL's validation verdict.
package com.jetbrains.rd.ui.bedsl.dsl.util

import com.jetbrains.ide.model.uiautomation.ValidationStates

/** A rule's verdict on a text: its [state], and the [message] shown with it. */
data class ValidationCheckResult(val message: String = "", val state: ValidationStates = ValidationStates.validationError)
