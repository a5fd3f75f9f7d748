// Stand-in for bubbleseekbar's progress listener: told the new progress of a BubbleSeekBar.
package Lb;

public interface f_2 {
    void onProgressChanged(int progress);
}
