package app.recorder;

import java.util.Comparator;

import model.SizePair;

/**
 * Orders SizePair items by how far width (the short side) is from target, nearest first. Equal distances compare as
 * equal.
 */
public final class DistanceComparator implements Comparator {
    public final int target;

    public DistanceComparator(int target) {
        this.target = target;
    }

    @Override
    public final int compare(Object left, Object right) {
        SizePair leftPair = (SizePair) left;
        SizePair rightPair = (SizePair) right;
        int targetValue = this.target;
        int leftDistance = Math.abs(leftPair.width - targetValue);
        int rightDistance = Math.abs(rightPair.width - targetValue);
        return Integer.compare(leftDistance, rightDistance);
    }
}
