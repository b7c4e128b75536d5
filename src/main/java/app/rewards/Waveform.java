/*
 * Selects the shape synthesizeWave computes for each sample: sine, a ±0.5 square, or a full-range
 * triangle.
 */
package app.rewards;

public enum Waveform {
    SINE, SQUARE, TRIANGLE
}
