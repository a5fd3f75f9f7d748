// Stand-in for the ad SDK's capped-config filter: true for a (config id, FrequencyRecord) pair that a frequency rule with the same settings still covers.
package app.filter;

import adunits.FrequencyRecord;
import app.config.FrequencyRule;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class ExpiredFilter implements Function1<Object, Object> {
    public final List<FrequencyRule> rules;
    public final int kind;

    public ExpiredFilter(List<FrequencyRule> rules, int kind) {
        this.rules = rules;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        Pair pair = (Pair) item;
        FrequencyRecord record = (FrequencyRecord) pair.getSecond();
        for (FrequencyRule rule : rules) {
            if (rule.configId.equals(pair.getFirst()) && rule.maxImpressionsPerUser == record.impressions
                    && rule.maxImpressionTime == record.limit) {
                return true;
            }
        }
        return false;
    }
}
