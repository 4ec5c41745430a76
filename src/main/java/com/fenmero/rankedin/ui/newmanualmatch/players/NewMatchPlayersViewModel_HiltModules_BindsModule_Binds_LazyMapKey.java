/*
 * Exposes the NewMatchPlayersViewModel fully qualified class name as a public static, non-final
 * string.
 */
package com.fenmero.rankedin.ui.newmanualmatch.players;

public abstract class NewMatchPlayersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "com.fenmero.rankedin.ui.newmanualmatch.players.NewMatchPlayersViewModel";
}
