/* Stand-in server's endpoints (see StubServer): each answers from the data file and what calls stored. */
package stubs;

import com.google.gson.JsonObject;

final class Endpoints {
    private Endpoints() {
    }

    static void register(StubServer server) {
        JsonObject data = server.data;

        // SupportApi.checkVersionForUpdate: {AppTypeID, DeviceVersionNumebr} -> the newest version.
        server.route("POST", "version/CheckVersionForUpdate", call -> {
            JsonObject request = call.json().getAsJsonObject();
            JsonObject version = data.getAsJsonObject("version");
            int newest = version.get("NewVersionNumber").getAsInt();
            JsonObject answer = version.deepCopy();
            answer.addProperty("NeedUpdate", newest > request.get("DeviceVersionNumebr").getAsInt());
            return answer;
        });
    }
}
