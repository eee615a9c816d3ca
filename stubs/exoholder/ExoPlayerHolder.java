// Stand-in for exomedia's ExoMediaPlayer (not served by Maven Central), under the name the app uses.
package exoholder;

public class ExoPlayerHolder {
}
