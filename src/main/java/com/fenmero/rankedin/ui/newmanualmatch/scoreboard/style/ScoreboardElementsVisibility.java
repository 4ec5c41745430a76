/*
 * Holds five immutable on/off flags for scoreboard elements: logo, period, timer, team colors and
 * team logotypes. Instances compare by value, and equals and hashCode both read all five flags.
 * Changes are made by copying: copy builds a new instance from five explicit values, and
 * copy$default lets callers supply only some values and takes the rest from an existing instance.
 */
package com.fenmero.rankedin.ui.newmanualmatch.scoreboard.style;

public final class ScoreboardElementsVisibility {
   private final boolean logoVisibility;
   private final boolean periodVisibility;
   private final boolean timerVisibility;
   private final boolean teamColorsVisibility;
   private final boolean teamLogotypesVisibility;

   public ScoreboardElementsVisibility(boolean logoVisibility, boolean periodVisibility, boolean timerVisibility, boolean teamColorsVisibility, boolean teamLogotypesVisibility) {
      this.logoVisibility = logoVisibility;
      this.periodVisibility = periodVisibility;
      this.timerVisibility = timerVisibility;
      this.teamColorsVisibility = teamColorsVisibility;
      this.teamLogotypesVisibility = teamLogotypesVisibility;
   }

   /**
    * Each set bit in mask makes the matching argument be ignored, and that field comes from
    * visibility instead: 1 logo, 2 period, 4 timer, 8 team colors, 16 team logotypes. For example,
    * mask 5 keeps logo and timer from visibility and takes the other three from the arguments,
    * while mask 0 uses every argument as given. marker is never read.
    */
   public static ScoreboardElementsVisibility copy$default(ScoreboardElementsVisibility visibility, boolean logoVisibility, boolean periodVisibility, boolean timerVisibility, boolean teamColorsVisibility, boolean teamLogotypesVisibility, int mask, Object marker) {
      if ((mask & 1) != 0) {
         logoVisibility = visibility.logoVisibility;
      }

      if ((mask & 2) != 0) {
         periodVisibility = visibility.periodVisibility;
      }

      if ((mask & 4) != 0) {
         timerVisibility = visibility.timerVisibility;
      }

      if ((mask & 8) != 0) {
         teamColorsVisibility = visibility.teamColorsVisibility;
      }

      if ((mask & 16) != 0) {
         teamLogotypesVisibility = visibility.teamLogotypesVisibility;
      }

      // Delegates to copy, so a new instance is returned even when mask is 31 and every flag
      // matches the source.
      return visibility.copy(logoVisibility, periodVisibility, timerVisibility, teamColorsVisibility, teamLogotypesVisibility);
   }

   public final ScoreboardElementsVisibility copy(boolean logoVisibility, boolean periodVisibility, boolean timerVisibility, boolean teamColorsVisibility, boolean teamLogotypesVisibility) {
      return new ScoreboardElementsVisibility(logoVisibility, periodVisibility, timerVisibility, teamColorsVisibility, teamLogotypesVisibility);
   }

   public final boolean getLogoVisibility() {
      return this.logoVisibility;
   }

   public final boolean getPeriodVisibility() {
      return this.periodVisibility;
   }

   public final boolean getTeamColorsVisibility() {
      return this.teamColorsVisibility;
   }

   public final boolean getTeamLogotypesVisibility() {
      return this.teamLogotypesVisibility;
   }

   public final boolean getTimerVisibility() {
      return this.timerVisibility;
   }

   /**
    * Compares the flags in declaration order and stops at the first mismatch; any object that is
    * not an instance, including null, is unequal.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ScoreboardElementsVisibility)) {
         return false;
      } else {
         ScoreboardElementsVisibility visibility = (ScoreboardElementsVisibility)other;
         if(this.logoVisibility != visibility.logoVisibility) {
            return false;
         } else if(this.periodVisibility != visibility.periodVisibility) {
            return false;
         } else if(this.timerVisibility != visibility.timerVisibility) {
            return false;
         } else if(this.teamColorsVisibility != visibility.teamColorsVisibility) {
            return false;
         } else {
            return this.teamLogotypesVisibility == visibility.teamLogotypesVisibility;
         }
      }
   }

   /**
    * Folds the five flags in declaration order with the multiplier 31, and Boolean.hashCode gives
    * 1231 for true and 1237 for false. With all flags false the result is 1180475285. Since 1237
    * is the larger value, that is also the largest possible result, so the sum never overflows an
    * int.
    */
   @Override
   public int hashCode() {
      return (((Boolean.hashCode(this.logoVisibility) * 31 + Boolean.hashCode(this.periodVisibility)) * 31 + Boolean.hashCode(this.timerVisibility)) * 31 + Boolean.hashCode(this.teamColorsVisibility)) * 31 + Boolean.hashCode(this.teamLogotypesVisibility);
   }

   /**
    * Prints every flag by name in declaration order, e.g.
    * ScoreboardElementsVisibility(logoVisibility=true, periodVisibility=false,
    * timerVisibility=true, teamColorsVisibility=false, teamLogotypesVisibility=true).
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ScoreboardElementsVisibility(logoVisibility=");
      builder.append(this.logoVisibility);
      builder.append(", periodVisibility=");
      builder.append(this.periodVisibility);
      builder.append(", timerVisibility=");
      builder.append(this.timerVisibility);
      builder.append(", teamColorsVisibility=");
      builder.append(this.teamColorsVisibility);
      builder.append(", teamLogotypesVisibility=");
      builder.append(this.teamLogotypesVisibility);
      builder.append(")");
      return builder.toString();
   }
}
