// Stand-in for the remote UI DSL's builders: grids, panels and fields, bound to their properties on a lifetime.
package com.jetbrains.rd.ui.bedsl.dsl

import com.jetbrains.ide.model.uiautomation.BeCheckbox
import com.jetbrains.ide.model.uiautomation.BeComboBox
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeFontStyle
import com.jetbrains.ide.model.uiautomation.BeGrid
import com.jetbrains.ide.model.uiautomation.BeLabel
import com.jetbrains.ide.model.uiautomation.BeScrollablePanel
import com.jetbrains.ide.model.uiautomation.BeScrollbarPolicy
import com.jetbrains.ide.model.uiautomation.BeSizingType
import com.jetbrains.ide.model.uiautomation.BeTextBox
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.IPropertyView

/** Builds a grid of one control a row. */
class VerticalGridBuilder {
  internal val rows = ArrayList<List<BeControl>>()

  fun row(content: () -> BeControl) {
    rows.add(listOf(content()))
  }
}

/** Builds a grid row by row, cell by cell. */
class SpanGridBuilder {
  internal val rows = ArrayList<MutableList<BeControl>>()

  fun newRowChild(verticalSizing: BeSizingType, horizontalSizing: BeSizingType, content: () -> BeControl) {
    rows.add(mutableListOf(content()))
  }

  fun existingRowChild(horizontalSizing: BeSizingType, content: () -> BeControl) {
    rows.last().add(content())
  }
}

fun verticalGrid(build: VerticalGridBuilder.() -> Unit): BeGrid = BeGrid(VerticalGridBuilder().apply(build).rows)

fun verticalGrid(id: String, build: SpanGridBuilder.() -> Unit): BeGrid = BeGrid(SpanGridBuilder().apply(build).rows)

fun scrollablePanel(policy: BeScrollbarPolicy, content: () -> BeControl): BeScrollablePanel = BeScrollablePanel(policy, content())

fun label(text: String): BeLabel = BeLabel(text)

/** A label whose text follows [text] while [lifetime] lives. */
fun label(text: IPropertyView<String>, lifetime: Lifetime): BeLabel = BeLabel(text.value).also { label ->
  text.advise(lifetime) { label.text.set(it) }
}

fun checkbox(text: String, checked: IProperty<Boolean?>, lifetime: Lifetime): BeCheckbox = BeCheckbox(text, checked)

fun textBox(text: IProperty<String>, lifetime: Lifetime): BeTextBox = BeTextBox(text)

fun <T> combobox(selected: IProperty<T>, lifetime: Lifetime, values: List<T>, valueRenderer: (T) -> BeControl): BeComboBox<T> =
  BeComboBox(selected, values, values.map(valueRenderer))

/** Checks each text of the box with [rule] while [lifetime] lives, starting with the current one. */
fun BeTextBox.withValidationRule(lifetime: Lifetime, rule: (String) -> ValidationCheckResult): BeTextBox = apply {
  text.advise(lifetime) { validation.set(rule(it)) }
}

// Layout and style: the stand-in keeps none of them.
fun <T : BeControl> T.withMargin(top: Int = 0, right: Int = 0, bottom: Int = 0, left: Int = 0): T = this

fun <T : BeControl> T.withMinSize(minWidth: Int = 0, minHeight: Int = 0): T = this

fun <T : BeControl> T.withMaxSize(maxWidth: Int = 0, maxHeight: Int = 0): T = this

fun <T : BeControl> T.withCustomTextStyle(style: BeFontStyle): T = this
