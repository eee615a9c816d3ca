// Stand-in for the span filter of ExoPlayer UI's SpannedToHtmlConverter.
package transport;

public interface ValueTransform {

    boolean isSizeSpan(Object span);
}
