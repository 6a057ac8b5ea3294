// Stand-in for the host IDE's project: the open project that a panel is shown for.
package com.intellij.openapi.project

/** An open project. */
interface Project
