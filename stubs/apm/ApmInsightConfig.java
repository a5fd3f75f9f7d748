// Stand-in for apm.ApmInsightConfig: an internal of the merged SDK code; holds only the members its callers use.
package apm;

public class ApmInsightConfig {
}
