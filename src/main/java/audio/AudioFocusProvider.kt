/*
 * Declares a generic marker interface, bounded by PlayerItem, with no members.
 */
package audio

import mediaplayer.PlayerItem

interface AudioFocusProvider<I : PlayerItem>
