/*
 * A stand-in for a Roku TV, for trying the app's remote by hand (no Roku TV is on this network).
 * A standalone single-file program, not part of the app's build; it uses only the JDK:
 *
 *     java stubs/roku-tv/RokuTvStandIn.java [ssdpPort [ecpPort]]     (defaults 1900 and 8060)
 *
 * It answers, on loopback only (127.0.0.1):
 * - SSDP: a UDP M-SEARCH whose ST is roku:ecp (or ssdp:all), sent to 127.0.0.1:ssdpPort, gets the
 *   answer a Roku gives: ST: roku:ecp, USN and LOCATION: http://127.0.0.1:ecpPort/
 * - ECP over HTTP on 127.0.0.1:ecpPort: GET /query/device-info returns the device's XML
 *   (user-device-name, friendly-device-name, model-name); POST /keypress/<key>,
 *   /keydown/<key> and /keyup/<key> are answered 200 and each key received is printed.
 * The app finds it when its SSDP address setting (RemotePreferences "ssdpAddress") is
 * 127.0.0.1 (or 127.0.0.1:ssdpPort). Stop it with Ctrl-C.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class RokuTvStandIn {

    private static final String SERIAL = "X00000STANDIN";

    public static void main(String[] args) throws IOException {
        int ssdpPort = args.length > 0 ? Integer.parseInt(args[0]) : 1900;
        int ecpPort = args.length > 1 ? Integer.parseInt(args[1]) : 8060;
        InetAddress loopback = InetAddress.getByName("127.0.0.1");

        HttpServer ecp = HttpServer.create(new InetSocketAddress(loopback, ecpPort), 0);
        ecp.createContext("/", RokuTvStandIn::handleEcp);
        ecp.start();
        System.out.println("ECP on http://127.0.0.1:" + ecpPort + "/");

        DatagramSocket ssdp = new DatagramSocket(new InetSocketAddress(loopback, ssdpPort));
        System.out.println("SSDP on udp 127.0.0.1:" + ssdpPort + " (answers ST: roku:ecp)");
        byte[] buffer = new byte[4096];
        while (true) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            ssdp.receive(packet);
            String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
            String st = header(request, "ST");
            if (!request.startsWith("M-SEARCH") || st == null
                    || !(st.equalsIgnoreCase("roku:ecp") || st.equalsIgnoreCase("ssdp:all"))) {
                continue;
            }
            String answer = "HTTP/1.1 200 OK\r\n"
                    + "Cache-Control: max-age=3600\r\n"
                    + "ST: roku:ecp\r\n"
                    + "USN: uuid:roku:ecp:" + SERIAL + "\r\n"
                    + "Ext: \r\n"
                    + "Server: Roku/12.0.0 UPnP/1.0 Roku/12.0.0\r\n"
                    + "LOCATION: http://127.0.0.1:" + ecpPort + "/\r\n"
                    + "\r\n";
            byte[] data = answer.getBytes(StandardCharsets.US_ASCII);
            ssdp.send(new DatagramPacket(data, data.length, packet.getSocketAddress()));
            System.out.println("M-SEARCH from " + packet.getSocketAddress() + ": answered");
        }
    }

    private static String header(String message, String name) {
        for (String line : message.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private static void handleEcp(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        exchange.getRequestBody().readAllBytes();
        if (path.equals("/query/device-info")) {
            if (!method.equals("GET")) {
                reply(exchange, 405, "", null);
                return;
            }
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n"
                    + "<device-info>\n"
                    + "\t<serial-number>" + SERIAL + "</serial-number>\n"
                    + "\t<vendor-name>Roku</vendor-name>\n"
                    + "\t<model-name>Roku Stand-in TV</model-name>\n"
                    + "\t<friendly-device-name>Stand-in Roku TV</friendly-device-name>\n"
                    + "\t<user-device-name>Living Room TV</user-device-name>\n"
                    + "</device-info>\n";
            reply(exchange, 200, xml, "text/xml; charset=\"utf-8\"");
            System.out.println("GET /query/device-info");
            return;
        }
        String[] parts = path.split("/", 3);
        if (parts.length == 3 && !parts[2].isEmpty()
                && (parts[1].equals("keypress") || parts[1].equals("keydown") || parts[1].equals("keyup"))) {
            if (!method.equals("POST")) {
                reply(exchange, 405, "", null);
                return;
            }
            String key = URLDecoder.decode(parts[2], StandardCharsets.UTF_8);
            System.out.println(parts[1] + " " + key);
            reply(exchange, 200, "", null);
            return;
        }
        reply(exchange, 404, "", null);
    }

    private static void reply(HttpExchange exchange, int status, String body, String contentType) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
