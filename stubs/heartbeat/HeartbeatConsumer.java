// Stand-in for Firebase's HeartBeatConsumer (not served by Maven Central).
package heartbeat;

public interface HeartbeatConsumer {
}
