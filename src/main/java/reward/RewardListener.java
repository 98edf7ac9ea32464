/*
 * Reward callback contract adding onRewardEarned to the RewardBase interface.
 */
package reward;

import ads.RewardBase;

public interface RewardListener extends RewardBase {

    void onRewardEarned();
}
