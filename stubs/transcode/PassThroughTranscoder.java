// Stand-in for Glide's UnitTranscoder.
package transcode;

/**
 * There is no transcode here; Glide's returns its input unchanged.
 */
public class PassThroughTranscoder {
}
