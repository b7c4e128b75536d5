/*
 * Describes one note for synthesizeWave: a frequency in hertz and a duration and start delay in
 * seconds, each multiplied by the 44100 Hz sample rate there.
 */
package app.rewards;

public final class Tone {
    public final double frequency;
    public final double duration;
    public final double delay;

    public Tone(double frequency, double duration, double delay) {
        this.frequency = frequency;
        this.duration = duration;
        this.delay = delay;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tone)) {
            return false;
        }
        Tone other = (Tone) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below.
        if (Double.compare(frequency, other.frequency) != 0) {
            return false;
        }
        if (Double.compare(duration, other.duration) != 0) {
            return false;
        }
        return Double.compare(delay, other.delay) == 0;
    }

    @Override
    public final int hashCode() {
        int hash = Double.hashCode(frequency) * 31;
        int withDuration = (Double.hashCode(duration) + hash) * 31;
        return Double.hashCode(delay) + withDuration;
    }

    @Override
    public final String toString() {
        return "Tone(hz=" + frequency + ", duration=" + duration + ", delay=" + delay + ")";
    }
}
