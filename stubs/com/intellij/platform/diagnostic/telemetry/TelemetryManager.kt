// Stand-in for the host IDE's telemetry: a scope's meter comes from opentelemetry-api's global provider.
package com.intellij.platform.diagnostic.telemetry

import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.metrics.Meter

/** A named telemetry scope. */
class Scope(val name: String)

object TelemetryManager {
  @JvmStatic
  fun getMeter(scope: Scope): Meter = GlobalOpenTelemetry.getMeter(scope.name)
}
