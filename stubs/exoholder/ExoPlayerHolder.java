// Stand-in for exomedia's ExoMediaPlayer.
package exoholder;

public class ExoPlayerHolder {
}
