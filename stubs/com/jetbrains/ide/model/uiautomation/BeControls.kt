// Stand-in for the remote UI model's controls: plain controls that keep their children, texts, visibility and validation.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.isAlive
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property

/** A control with its [children]; [visible] is whether it is shown. */
open class BeControl(val children: List<BeControl> = emptyList()) {
  val visible = Property(true)
}

/** A text, which follows the property it was made from. */
class BeLabel(text: String) : BeControl() {
  val text = Property(text)
}

/** A clickable text; a click runs [onClick] while the lifetime it was made on lives. */
open class BeButton(val text: String, private val lifetime: Lifetime, private val onClick: () -> Unit) : BeControl() {
  fun click() {
    if (lifetime.isAlive) onClick()
  }
}

class BeLink(text: String, lifetime: Lifetime, onClick: () -> Unit) : BeButton(text, lifetime, onClick)

/** A check box over [checked]. */
class BeCheckbox(val text: String, val checked: IProperty<Boolean?>) : BeControl()

/** A text field over [text]; [validation] is its rule's verdict on the current text, if it has a rule. */
class BeTextBox(val text: IProperty<String>) : BeControl() {
  val validation = Property<ValidationCheckResult?>(null)
}

/** A choice of [values] over [selected]; its children render the values, in order. */
class BeComboBox<T>(val selected: IProperty<T>, val values: List<T>, renderers: List<BeControl>) : BeControl(renderers)

/** A grid: its [rows] of cells. */
class BeGrid(val rows: List<List<BeControl>>) : BeControl(rows.flatten())

class BeScrollablePanel(val policy: BeScrollbarPolicy, content: BeControl) : BeControl(listOf(content))

/** A titled panel around one control that folds; [isExpanded] is whether it is unfolded. */
class BeCollapsiblePanel(val title: String, content: BeControl, expanded: Boolean) : BeControl(listOf(content)) {
  val isExpanded = Property(expanded)
}

enum class BeFontStyle { MONOSPACE }

enum class BeScrollbarPolicy { VERTICAL }

enum class BeSizingType { Fit, Fill }

enum class ValidationStates { validationPassed, validationError }
