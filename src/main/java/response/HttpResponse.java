package response;

import java.io.File;
import app.result.Result;

/** Result of a download: whether it succeeded and the file it wrote (a java.io.File). */
public final class HttpResponse {
    public boolean success;
    public int code;
    public Object file;
}
