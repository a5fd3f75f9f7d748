package app.config;

/**
 * One entry of a config's "frequency" list: a config may be shown at most maxImpressionsPerUser
 * times within maxImpressionTime milliseconds.
 */
public final class FrequencyRule {
    public final String configId;
    public final long maxImpressionsPerUser;
    public final long maxImpressionTime;

    public FrequencyRule(String configId, long maxImpressionsPerUser, long maxImpressionTime) {
        this.configId = configId;
        this.maxImpressionsPerUser = maxImpressionsPerUser;
        this.maxImpressionTime = maxImpressionTime;
    }
}
