// Stand-in for recorder.RecorderController: an internal of the merged SDK code; holds only the members its callers use.
package recorder;

public class RecorderController extends crashconfig.ResponseParser {
    public void update() {
    }
}
