// Stand-in for the ad SDK's API: the reward a rewarded ad grants, passed on hide.
package io.weldero.mobile.ads.model;

public final class RewardModel {
   private final String type;
   private final int amount;

   public RewardModel(String type, int amount) {
      this.type = type;
      this.amount = amount;
   }

   public final String getType() {
      return this.type;
   }

   public final int getAmount() {
      return this.amount;
   }
}
