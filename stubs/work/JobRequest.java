// Stand-in for the work library's built request: id, spec and tags.
package work;

import java.util.HashSet;
import java.util.UUID;
import spec.JobSpec;

public class JobRequest {
    public UUID id;
    public JobSpec spec;
    public HashSet<String> tags;
}
