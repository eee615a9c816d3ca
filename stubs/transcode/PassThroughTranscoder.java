// Stand-in for Glide's UnitTranscoder, under the name the code uses.
package transcode;

public class PassThroughTranscoder {
}
