// Stand-in for Google Mobile Ads' RewardItem: the reward handed to onRewarded. The sources read
// none of its members.
package com.google.android.gms.ads.reward;

/**
 * Lacks the real getType and getAmount.
 */
public interface RewardItem {
}
