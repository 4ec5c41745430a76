package com.fenmero.rankedin.ui.newmanualmatch.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equal to any other function-backed observer wrapping the same function.
internal class FunctionObserver(
  private val functionDelegate: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = functionDelegate

  override fun onChanged(value: Any?) {
    functionDelegate(value)
  }

  /**
   * Equality compares wrapped functions rather than identity, so a wrapper built from the same
   * function matches when removing.
   */
  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) {
      getFunctionDelegate() == other.getFunctionDelegate()
    } else {
      false
    }
  }

  /**
   * Hashes the function as well, keeping hashCode consistent with equals.
   */
  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
