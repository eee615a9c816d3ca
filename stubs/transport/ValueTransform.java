// Stand-in for the span filter of ExoPlayer UI's SpannedToHtmlConverter, under the name the code uses.
package transport;

public interface ValueTransform {

    boolean isSizeSpan(Object span);
}
