/*
 * A stateless singleton inflater that creates the new-match details view binding, handing the
 * layout inflater, nullable parent and attach flag straight to the generated binding's inflate.
 */
package com.fenmero.rankedin.ui.newmanualmatch.details

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenmero.databinding.FragmentNewMatchDetailsBinding

internal object NewMatchDetailsBindingInflater :
  (LayoutInflater, ViewGroup?, Boolean) -> FragmentNewMatchDetailsBinding {

  override fun invoke(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentNewMatchDetailsBinding =
    FragmentNewMatchDetailsBinding.inflate(layoutInflater, parent, attachToParent)
}
