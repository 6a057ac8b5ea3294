package com.jetbrains.rd.platform.codeWithMe.controlCenter.tab.connectionWidget

import com.intellij.openapi.project.Project
import com.jetbrains.ide.model.uiautomation.BeControl
import com.jetbrains.rd.util.lifetime.Lifetime

/** A tab of the control center on one side of the connection: whether it is offered, and its panel. */
interface ConnectionConfigInternalWidgetCustomizationSingleSide {
  /**
   * Checked per project, so a tab can be offered in one project and not another.
   */
  fun isAvailable(project: Project): Boolean

  fun getControl(lifetime: Lifetime, project: Project): BeControl
}
