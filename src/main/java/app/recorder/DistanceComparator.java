package app.recorder;

import java.util.Comparator;

import app.model.SizePair;

/**
 * Orders SizePair items by how far value is from target, nearest first. Equal distances compare as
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
        int leftDistance = Math.abs(leftPair.value - targetValue);
        int rightDistance = Math.abs(rightPair.value - targetValue);
        return Integer.compare(leftDistance, rightDistance);
    }
}
