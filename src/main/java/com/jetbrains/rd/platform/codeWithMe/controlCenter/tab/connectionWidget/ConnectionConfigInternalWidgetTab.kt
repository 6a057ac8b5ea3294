/*
 * Builds a scrollable settings control with three stacked parts: an enable checkbox with a reset
 * link, a notice shown while disabled, and collapsible panels. The panels hold ping readings,
 * transport and wire state with drop buttons, and editable connection properties. getControl asks
 * the subclass for a model inside a lifetime bracket and keeps it in _model. Every builder helper
 * and UI callback reads it through getModel(), so they work only while that bracket is open.
 * Expand states are written back into componentState, and the reset link compares that state to
 * its defaults whenever a tracked value changes. Visible strings come from decodeString, which
 * decodes entries of a packed table once and caches them.
 */
package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget

import com.intellij.openapi.components.BaseState
import com.intellij.openapi.components.StoredProperty
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.NlsSafe
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.ide.model.uiautomation.BeFontStyle
import com.jetbrains.ide.model.uiautomation.BeLink
import com.jetbrains.ide.model.uiautomation.BeScrollbarPolicy
import com.jetbrains.ide.model.uiautomation.BeSizingType
import com.jetbrains.ide.model.uiautomation.ValidationStates
import com.jetbrains.rd.platform.codeWithMe.PlatformSplitBundle
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property.ConnectionConfigDurationProperty
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property.ConnectionConfigIntProperty
import com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget.property.ConnectionConfigProperty
import com.jetbrains.rd.ui.bedsl.button
import com.jetbrains.rd.ui.bedsl.link
import com.jetbrains.rd.ui.bedsl.dsl.SpanGridBuilder
import com.jetbrains.rd.ui.bedsl.dsl.VerticalGridBuilder
import com.jetbrains.rd.ui.bedsl.dsl.checkbox
import com.jetbrains.rd.ui.bedsl.dsl.combobox
import com.jetbrains.rd.ui.bedsl.dsl.label
import com.jetbrains.rd.ui.bedsl.dsl.scrollablePanel
import com.jetbrains.rd.ui.bedsl.dsl.textBox
import com.jetbrains.rd.ui.bedsl.dsl.util.ValidationCheckResult
import com.jetbrains.rd.ui.bedsl.dsl.verticalGrid
import com.jetbrains.rd.ui.bedsl.dsl.withCustomTextStyle
import com.jetbrains.rd.ui.bedsl.dsl.withMargin
import com.jetbrains.rd.ui.bedsl.dsl.withMaxSize
import com.jetbrains.rd.ui.bedsl.dsl.withMinSize
import com.jetbrains.rd.ui.bedsl.dsl.withValidationRule
import com.jetbrains.rd.ui.bedsl.extensions.inCollapsiblePanel
import com.jetbrains.rd.ui.bedsl.extensions.setVisibility
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.bracketIfAlive
import com.jetbrains.rd.util.reactive.IProperty
import com.jetbrains.rd.util.reactive.Property
import kotlin.time.DurationUnit
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
abstract class ConnectionConfigInternalWidgetTab : ConnectionConfigInternalWidgetCustomizationSingleSide {
  /**
   * Renders a unit for the combobox: milliseconds map to a fixed decoded label, and every other
   * unit shows its enum constant name, for example SECONDS stays SECONDS.
   */
  @NlsSafe
  private fun DurationUnit.shorten(): String {
    return when (this) {
      DurationUnit.MILLISECONDS -> decodeString(-2081653740 + 2025, 2081653740 - 7238, 128653663717777L.toInt())
      else -> name
    }
  }

  /**
   * Availability depends only on the application-level service; the project argument is not
   * consulted.
   */
  override fun isAvailable(project: Project): Boolean = service<ConnectionConfigurationWidgetService>().isAvailable()

  /**
   * Holds a model only between the open and close blocks of the bracket in getControl; while it is
   * null, getModel() throws.
   */
  private var _model: ConnectionConfigInternalWidgetModel? = null

  // names of state properties that are not taken into account when deciding whether a reset is needed
  private val propertiesExpandState = arrayOf(
    decodeString(736875540 + 24011, 736875540 + 25055, 36318980373413L.toInt()),
    decodeString(736875540 + 24010, 736875540 + 29496, 36318980373413L.toInt()),
    decodeString(736875540 + 24009, 736875540 + 30883, 36318980373413L.toInt()),
    decodeString(736875540 + 24008, -736875540 - 38883, 36318980373413L.toInt()))

  /**
   * Subclass factory, called from getControl's bracket with the same lifetime, so anything it
   * attaches to that lifetime ends with the control.
   */
  abstract fun getModel(lifetime: Lifetime, project: Project): ConnectionConfigInternalWidgetModel

  /**
   * Used by all builders and listeners below; it throws IllegalStateException when no model is
   * stored, for example after the control's lifetime has terminated.
   */
  protected fun getModel() = _model
                             ?: throw IllegalStateException(decodeString(1352380260 - 25995, -1352380260 + 44211, 59697102783403L.toInt()))

  /**
   * Both are invoked from button click handlers with the project that was passed to getControl.
   */
  abstract fun dropTransport(project: Project)
  abstract fun dropWire(project: Project)

  /**
   * The open block runs only if the lifetime is still alive. It subscribes the model to proxy
   * state and starts its stats updater before publishing it, so the panels built below see a model
   * that is already live. When the lifetime terminates, the close block clears _model. If the
   * lifetime is already dead, the open block is skipped and _model keeps its previous value.
   */
  override fun getControl(lifetime: Lifetime, project: Project): BeControl {
    lifetime.bracketIfAlive({
      val m = getModel(lifetime, project)
      m.subscribeOnProxyState(lifetime)
      m.startWireStatsUpdater(lifetime)
      _model = m
    },
                            {
                              _model = null
                            })
    // The three sub-panels are built first so that the enabledProperty listener below can switch
    // their visibility.
    return scrollablePanel(policy = BeScrollbarPolicy.VERTICAL) {

      val enableTogglePanel = verticalGrid { enableTogglePanel(lifetime) }
      val disabledTextPanel = verticalGrid { disabledTextPanel() }
      val connectionPanel = verticalGrid {
        pingPanel(lifetime)
        connectionStatePanel(lifetime, project)
        connectionConfigPanel(lifetime)
        addAdditionalPanels(this, lifetime, project)
      }
      // A null value counts as disabled, so only an explicit true shows the connection panel; the
      // disabled notice and the connection panel are never visible together.
      getModel().enabledProperty.advise(lifetime) { enabled ->
        disabledTextPanel.setVisibility(enabled == null || enabled == false)
        connectionPanel.setVisibility(enabled == true)
      }

      // Rows keep a fixed order: the toggle, then the disabled notice, then the connection panels.
      verticalGrid {
        row {
          enableTogglePanel
        }

        row {
          disabledTextPanel
        }

        row {
          connectionPanel
        }
      }.withMargin(15, 20, 20, 20)
    }
  }

  /**
   * Extension hook, empty by default. It runs last inside the connection panel grid, so added
   * panels appear below the configuration panel and are hidden with it when disabled.
   */
  open fun addAdditionalPanels(grid: VerticalGridBuilder, lifetime: Lifetime, project: Project) {

  }

  /**
   * The checkbox is bound both ways to enabledProperty, and the reset link sits in the same row to
   * its right.
   */
  private fun VerticalGridBuilder.enableTogglePanel(lifetime: Lifetime) {
    row {
      verticalGrid(decodeString(-562290300 - 16414, 562290300 + 27902, 82398385253126L.toInt())) {
        newRowChild(BeSizingType.Fit, BeSizingType.Fit) {
          checkbox(PlatformSplitBundle.message(decodeString(-1308078600 + 58583, -1308078600 + 62711, 68700988864684L.toInt())),
                   getModel().enabledProperty, lifetime)
        }
        existingRowChild(BeSizingType.Fit) {
          createResetButton(lifetime)
        }
      }
    }
  }

  /**
   * Returns false whenever the service reports itself disabled, whatever the state holds.
   * Otherwise it returns true when any stored property of componentState whose name is not in
   * propertiesExpandState differs from its default.
   */
  internal fun requireReset(): Boolean {
    if (!service<ConnectionConfigurationWidgetService>().isEnabled()) {
      return false
    }
    return !getModel().componentState.isEqualToDefault { property ->
      propertiesExpandState.none { it == property.name }
    }
  }

  /**
   * Keeps only the properties that pass the filter. An empty result counts as equal to default, so
   * a state with no remaining properties never needs a reset. Each entry is cast unchecked to
   * StoredProperty<Any> before the filter sees it.
   */
  private fun BaseState.isEqualToDefault(filter: (StoredProperty<Any>) -> Boolean = { true }): Boolean {
    val properties = this.__getProperties().filter { filter.invoke(it as StoredProperty<Any>) }
    if (properties.isEmpty()) {
      return true
    }
    return properties.all {
      it.isEqualToDefault()
    }
  }

  /**
   * Shown only while enabledProperty is not true, as set in getControl.
   */
  private fun VerticalGridBuilder.disabledTextPanel() {
    row {
      label(PlatformSplitBundle.message(decodeString(-739496940 + 25381, -739496940 + 42986, 67103829575006L.toInt())))
        .withMargin(left = DISABLED_LABEL_MARGIN_LEFT)
    }

  }

  /**
   * Several listeners write the link's visibility, and each overwrites the last one, so the latest
   * event decides. A change of the enabled toggle needs both enabled and a pending reset. Erasing
   * a ping delay text shows the link even when the state equals its defaults. Config property
   * edits rely on requireReset alone. The final call sets the starting visibility before any
   * change arrives.
   */
  private fun createResetButton(lifetime: Lifetime): BeLink {
    val linkControl = link(PlatformSplitBundle.message(decodeString(-1996589310 + 29305, 1996589310 - 18389, 74657419928336L.toInt())),
                           lifetime,
                           onClick = { getModel().resetConfiguration() }
    )
    getModel().enabledProperty.advise(lifetime) { enable ->
      linkControl.setVisibility(enable == true && requireReset())
    }
    getModel().delayPingDirectProperty.subscribeOnChange(lifetime) { t ->
      val textWasErased = t.value.isEmpty()
      linkControl.setVisibility(textWasErased || requireReset())
    }
    getModel().delayPingUiProperty.subscribeOnChange(lifetime) { t ->
      val textWasErased = t.value.isEmpty()
      linkControl.setVisibility(textWasErased || requireReset())
    }
    for (property in getModel().connectionConfigProperties) {
      property.subscribeOnChange(lifetime) {
        linkControl.setVisibility(requireReset())
      }
    }
    linkControl.setVisibility(requireReset())
    return linkControl
  }

  /**
   * Both ping rows share one grid so their columns line up. The panel opens according to
   * componentState, and each expand or collapse is stored back there.
   */
  private fun VerticalGridBuilder.pingPanel(lifetime: Lifetime) {
    row {
      verticalGrid(decodeString(206173110 - 26604, -206173110 + 16735, 63505592598928L.toInt())) {
        createPingRow(this, lifetime, PingKind.DIRECT)
        createPingRow(this, lifetime, PingKind.UI)
      }.inCollapsiblePanel(PlatformSplitBundle.message(decodeString(206173110 - 26603, 206173110 - 20572, 63505592598928L.toInt())),
                           getModel().componentState.pingPanelExpanded).apply {
        isExpanded.advise(lifetime) {
          getModel().componentState.pingPanelExpanded = it
        }
      }
    }
  }

  /**
   * One grid row: kind description, live ping text in monospace, a caption, the delay text box
   * checked by intValueTextBoxValidationRule, and the unit combobox. The kind selects the matching
   * pair of ping text and delay properties.
   */
  private fun createPingRow(grid: SpanGridBuilder, lifetime: Lifetime, kind: PingKind) {
    val pingText: IProperty<String> = when (kind) {
      PingKind.DIRECT -> {
        getModel().pingsDirectProperty
      }
      PingKind.UI -> {
        getModel().pingUiProperty
      }
    }
    val delay: ConnectionConfigDurationProperty = when (kind) {
      PingKind.DIRECT -> {
        getModel().delayPingDirectProperty
      }
      PingKind.UI -> {
        getModel().delayPingUiProperty
      }
    }
    // Text that is not a whole number is cleared before binding, so "abc" becomes empty while
    // "250" is kept. This test uses toLongOrNull but validation uses toIntOrNull, so "3000000000"
    // is kept yet shown as invalid.
    if (delay.value.value.toLongOrNull() == null) {
      delay.value.set("")
    }

    grid.newRowChild(BeSizingType.Fit, BeSizingType.Fit) {
      label(kind.description).withSubItemMargin()
    }
    grid.existingRowChild(BeSizingType.Fit) {
      label(pingText, lifetime)
        .withCustomTextStyle(BeFontStyle.MONOSPACE)
        .withMinSize(minWidth = 50)
        .withMargin(left = 20)
    }
    grid.existingRowChild(BeSizingType.Fit) {
      label(PlatformSplitBundle.message(decodeString(-733467720 - 53600, -733467720 - 63982, 34732666982400L.toInt())))
        .withMargin(left = 25)
    }
    grid.existingRowChild(BeSizingType.Fit) {
      textBox(delay.value, lifetime)
        .withValidationRule(lifetime, { intValueTextBoxValidationRule(it) })
        .withMargin(left = 5)
    }
    grid.existingRowChild(BeSizingType.Fit) {
      durationUnitComboBox(lifetime, delay)
    }
  }

  /**
   * Transport and wire rows share one grid, and the panel's expand state is stored in
   * componentState like the ping panel's.
   */
  private fun VerticalGridBuilder.connectionStatePanel(lifetime: Lifetime, project: Project) {
    row {
      verticalGrid(decodeString(1722915150 - 10470, 1722915150 - 24492, 22777934461489L.toInt())) {
        transportPanel(this, lifetime, project)
        wirePanel(this, lifetime, project)
      }.inCollapsiblePanel(PlatformSplitBundle.message(decodeString(1722915150 - 10463, -1722915150 + 38769, 22777934461489L.toInt())),
                           getModel().componentState.connectionStatePanelExpanded).apply {
        isExpanded.advise(lifetime) {
          getModel().componentState.connectionStatePanelExpanded = it
        }
      }
    }
  }

  /**
   * The speed label fills the free width between the caption and the drop button, which calls
   * dropTransport.
   */
  private fun transportPanel(grid: SpanGridBuilder, lifetime: Lifetime, project: Project) {
    grid.newRowChild(BeSizingType.Fit, BeSizingType.Fit) {
      label(PlatformSplitBundle.message(decodeString(1155119910 + 26452, -1155119910 - 36129, 70322654701605L.toInt()))).withSubItemMargin()
    }
    grid.existingRowChild(BeSizingType.Fill) {
      label(getModel().transportSpeedStateProperty, lifetime)
        .withCustomTextStyle(BeFontStyle.MONOSPACE)
    }
    grid.existingRowChild(BeSizingType.Fit) {
      button(PlatformSplitBundle.message(decodeString(1331277990 + 57073, 1331277990 + 65393, 124164540909003L.toInt())), lifetime, onClick = {
        dropTransport(project)
      })
        .withMargin(left = 20)
    }
  }

  /**
   * Same layout as the transport row, but the state label only fits its text and the button calls
   * dropWire.
   */
  private fun wirePanel(grid: SpanGridBuilder, lifetime: Lifetime, project: Project) {
    grid.newRowChild(BeSizingType.Fit, BeSizingType.Fit) {
      label(PlatformSplitBundle.message(decodeString(-1097055900 - 56731, -1097186970 + 61549, 42420294855060L.toInt()))).withSubItemMargin()
    }
    grid.existingRowChild(BeSizingType.Fit) {
      label(getModel().wireConnectionStateProperty, lifetime)
        .withCustomTextStyle(BeFontStyle.MONOSPACE)
    }
    grid.existingRowChild(BeSizingType.Fit) {
      button(PlatformSplitBundle.message(decodeString(-1108196850 + 29404, 1108196850 - 40703, 105290015112888L.toInt())), lifetime, onClick = {
        dropWire(project)
      })
        .withMargin(left = 20)
    }
  }

  /**
   * The collapsible panel wraps one row per connection property, and its expand state round-trips
   * through componentState.
   */
  private fun VerticalGridBuilder.connectionConfigPanel(lifetime: Lifetime) {
    row {
      verticalGrid(decodeString(2107343460 + 60478, -2107343460 - 48113, 15120392266993L.toInt())) {
        connectionControlPanel(lifetime)
      }.inCollapsiblePanel(PlatformSplitBundle.message(decodeString(2107343460 + 60477, -2107343460 - 49006, 15120392266993L.toInt())),
                           getModel().componentState.connectionConfigPanelExpanded).apply {
        isExpanded.advise(lifetime) {
          getModel().componentState.connectionConfigPanelExpanded = it
        }
      }
    }
  }

  private fun SpanGridBuilder.connectionControlPanel(lifetime: Lifetime) {
    connectionConfigPanel(lifetime)
  }

  /**
   * Adds rows in the order of connectionConfigProperties, the same list whose changes refresh the
   * reset link.
   */
  private fun SpanGridBuilder.connectionConfigPanel(lifetime: Lifetime) {
    for (property in getModel().connectionConfigProperties) {
      addConnectionConfigProperty(lifetime, property)
    }
  }

  /**
   * Each row holds the property name, a validated text box and a trailing control. That control is
   * a unit combobox for duration properties, or a fixed suffix label for int properties. Any other
   * subtype throws IllegalStateException while the panel is built. The suffix is wrapped in a new
   * Property, so later suffix changes do not reach the label.
   */
  private fun SpanGridBuilder.addConnectionConfigProperty(lifetime: Lifetime,
                                                          property: ConnectionConfigProperty<*>) {
    newRowChild(BeSizingType.Fit, BeSizingType.Fit) {
      label(property.name).withSubItemMargin()
    }
    // Non-numeric text is cleared before binding, as in createPingRow.
    if (property.value.value.toLongOrNull() == null) {
      property.value.set("")
    }
    existingRowChild(BeSizingType.Fit) {
      textBox(property.value, lifetime)
        .withValidationRule(lifetime, { intValueTextBoxValidationRule(it) })
        .withMargin(left = 10)
    }
    val control = when (property) {
      is ConnectionConfigDurationProperty -> durationUnitComboBox(lifetime, property)
      is ConnectionConfigIntProperty -> label(Property(property.suffix), lifetime)
      else -> throw IllegalStateException(decodeString(1937083530 - 26405, 1937083530 - 4225, 48444873207565L.toInt()))
    }
    existingRowChild(BeSizingType.Fit) {
      control.withMargin(left = 5)
    }
  }

  /**
   * Text that does not parse as an Int yields the first failure message, so "" or "1.5" fail. A
   * negative value such as "-5" yields the second message. Anything else, such as "0" or "12",
   * passes. Text cleared by the row builders therefore shows as invalid until the user types a
   * number.
   */
  internal fun intValueTextBoxValidationRule(valueString: String): ValidationCheckResult {
    val int = valueString.toIntOrNull()
              ?: return ValidationCheckResult(decodeString(1152367440 - 11950, -1152367440 - 11966, 21205405910731L.toInt()))
    if (int < 0) {
      return ValidationCheckResult(decodeString(1152367440 - 11947, -1152367440 + 584, 21205405910731L.toInt()))
    }
    return ValidationCheckResult(state = ValidationStates.validationPassed)
  }

  /**
   * Bound both ways to the property's unit; choices come from durationUnitValues, each rendered
   * through shorten, and the width is capped at 150.
   */
  private fun durationUnitComboBox(lifetime: Lifetime, property: ConnectionConfigDurationProperty): BeControl {
    return combobox(property.unit, lifetime,
                    values = ConnectionConfigInternalWidgetModel.durationUnitValues,
                    valueRenderer = {
                      label(it.shorten())
                    }
    ).withMargin(left = 5).withMaxSize(150)
  }

  /**
   * Indents first-column captions by SUB_ITEM_MARGIN_LEFT so they sit under their collapsible
   * panel titles.
   */
  protected fun BeControl.withSubItemMargin(): BeControl = withMargin(left = SUB_ITEM_MARGIN_LEFT)

  companion object {
    private const val SUB_ITEM_MARGIN_LEFT: Int = 20
    private const val DISABLED_LABEL_MARGIN_LEFT: Int = 27

    // key offsets selected by the first character of an encoded string
    private val decodeShifts = intArrayOf(
      74, 34, 116, 25, 85, 8, 49, 229, 120, 88,
      36, 173, 31, 46, 40, 195, 84, 14, 129, 42,
      29, 253, 248, 126, 234, 160, 205, 223, 200, 172,
      38, 210, 220, 56, 218, 59, 142, 180, 242, 148,
      236, 16, 249, 37, 93, 164, 170, 130, 145, 35,
      41, 67, 72, 214, 105, 152, 206, 98, 53, 193,
      24, 12, 18, 163, 86, 30, 235, 90, 66, 221,
      50, 166, 202, 213, 228, 243, 174, 156, 222, 185,
      20, 189, 64, 113, 219, 87, 196, 39, 188, 169,
      81, 212, 61, 75, 131, 9, 44, 1, 27, 215,
      101, 159, 11, 71, 65, 54, 167, 165, 187, 89,
      33, 207, 250, 154, 21, 19, 254, 136, 232, 197,
      226, 52, 231, 141, 183, 133, 47, 161, 132, 209,
      251, 62, 0, 114, 94, 144, 168, 28, 95, 162,
      155, 104, 245, 80, 208, 230, 106, 177, 123, 78,
      211, 121, 184, 103, 140, 69, 227, 147, 237, 238,
      125, 158, 190, 198, 60, 76, 79, 117, 22, 111,
      57, 82, 122, 240, 96, 134, 73, 217, 138, 108,
      58, 176, 10, 175, 151, 15, 143, 5, 199, 252,
      137, 48, 26, 17, 247, 97, 204, 246, 192, 178,
      203, 23, 124, 244, 3, 109, 181, 241, 182, 2,
      55, 194, 179, 51, 146, 224, 135, 102, 45, 191,
      149, 150, 112, 128, 127, 157, 107, 201, 118, 7,
      233, 119, 63, 99, 91, 110, 43, 216, 100, 255,
      77, 139, 115, 32, 92, 171, 186, 68, 83, 6,
      70, 225, 13, 4, 239, 153)

    // Both arrays have 44 slots: encodedStrings holds entries filled by init, and decodedStrings
    // caches each slot's decoded text on first use.
    private val encodedStrings: Array<String?>
    private val decodedStrings: Array<String?>

    init {
      // two packed blobs of length-prefixed chunks; the first chunk of each blob has a fixed length
      val masks = intArrayOf(65, 82, 58, 91, 100, 108, 20)
      val strings = arrayOfNulls<String>(44)
      var count = 0
      var blob = ""
      var chunkLength = 17
      var seed = 29
      var offset = -1
      var lastBlob = false
      // Each pass takes the next chunk, XORs every char with seed xor masks[index % 7] and stores
      // the interned result. It then reads the next chunk length from the char right after the
      // chunk. The loop exits at once whenever blob is empty.
      while (true) {
        if (blob.isEmpty()) break
        offset++
        val chars = blob.substring(offset, offset + chunkLength).toCharArray()
        for (index in chars.indices) {
          chars[index] = (chars[index].code xor (seed xor masks[index % 7])).toChar()
        }
        strings[count++] = String(chars).intern()
        offset += chunkLength
        if (offset < blob.length) {
          chunkLength = blob[offset].code
        }
        else if (!lastBlob) {
          blob = ""
          chunkLength = 73
          seed = 39
          offset = -1
          lastBlob = true
        }
        else {
          break
        }
      }
      encodedStrings = strings
      decodedStrings = arrayOfNulls(44)
    }

    // decodes the table entry selected by index and seed, caching the result
    private fun decodeString(index: Int, key: Int, seed: Int): String {
      // The slot keeps only the low 16 bits, and an index outside the table or an empty entry
      // makes the method return "".
      val slot = (index xor seed xor 0x4a7a) and 0xffff
      encodedStrings.getOrNull(slot) ?: return ""
      if (decodedStrings[slot] == null) {
        val chars = encodedStrings[slot]!!.toCharArray()
        // The first encoded char picks an offset from decodeShifts. The low byte and the second
        // byte of key xor seed, each minus that offset, start the even-position and odd-position
        // keys. A negative start wraps into 0..255, so 10 - 25 gives 241.
        val shift = decodeShifts[chars[0].code and 0xff]
        val mixed = key xor seed
        var evenKey = (mixed and 0xff) - shift
        if (evenKey < 0) {
          evenKey += 256
        }
        var oddKey = ((mixed and 0xffff) ushr 8) - shift
        if (oddKey < 0) {
          oddKey += 256
        }
        // Chars alternate between the two keys. After each char, its key is rotated right by 3
        // within 8 bits and XORed with the decoded char, so 1 rotates to 32 before the XOR. Each
        // char therefore depends on all earlier chars of the same parity.
        for (i in chars.indices) {
          if (i % 2 == 0) {
            chars[i] = (chars[i].code xor evenKey).toChar()
            evenKey = (((evenKey ushr 3) or (evenKey shl 5)) xor chars[i].code) and 0xff
          }
          else {
            chars[i] = (chars[i].code xor oddKey).toChar()
            oddKey = (((oddKey ushr 3) or (oddKey shl 5)) xor chars[i].code) and 0xff
          }
        }
        // The cached copy is returned on later calls, so each slot is decoded at most once unless
        // two calls race before the cache is set.
        decodedStrings[slot] = String(chars).intern()
      }
      return decodedStrings[slot]!!
    }
  }
}
