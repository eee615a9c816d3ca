// Stand-in for the HLS downloader's request: a playlist URL and the folder its segments go to.
package hls;

import java.io.IOException;
import java.nio.file.Files;

public class HlsRequest {

    public final String url;

    /** A new folder under java.io.tmpdir. */
    public String outputDir;

    public HlsRequest(String m3u8Url) throws IOException {
        this.url = m3u8Url;
        this.outputDir = Files.createTempDirectory("hls").toString();
    }
}
