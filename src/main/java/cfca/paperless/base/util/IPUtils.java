/*
 * Lists this host's IPv4 addresses by walking every network interface and each of its addresses,
 * keeping those that are not loopback.
 */
package cfca.paperless.base.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 本机IP工具类
 */
public class IPUtils {

    /**
     * 本机非回环的IPv4地址
     */
    public static List<String> getLocalHostLANAddress() throws SocketException {
        List<String> addresses = new ArrayList<>();
        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                // IPv6 addresses and 127.x addresses are dropped. The result follows interface
                // enumeration order and is empty, not null, when nothing matches.
                if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                    addresses.add(address.getHostAddress());
                }
            }
        }
        return addresses;
    }
}
