package ads;

/**
 * Base of the listeners that receive a rewarded ad's reward; the reward callback itself is
 * declared by each listener.
 */
public interface RewardBase {
}
