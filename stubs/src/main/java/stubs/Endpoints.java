/* Stand-in server's endpoints (see StubServer): each answers from the data file and what calls stored. */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Endpoints {
    private static final SecureRandom RANDOM = new SecureRandom();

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

        // ---- StoryApi: every list answers {AllStories: [...]} or a bare list of story items.
        server.route("GET", "stories/GetAllStories", call -> storyList(server, stories(data)));
        server.route("GET", "stories/GetStories/{id}", call -> {
            JsonObject story = story(data, call.param("id"));
            if (story == null) throw new StubServer.Status(404, "داستان " + call.param("id") + " پیدا نشد");
            return storyList(server, List.of(story));
        });
        server.route("GET", "Stories/GetStoriesByIDs/{ids}", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (String id : call.param("ids").split("[,\\-\\s]+")) {
                JsonObject story = story(data, id);
                if (story != null) found.add(story);
            }
            return storyList(server, found);
        });
        server.route("GET", "Stories/GetNaratorStories/{id}", call -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject story : stories(data)) {
                if (story.get("StoryNarratorID").getAsString().equals(call.param("id"))) found.add(story);
            }
            return storyList(server, found);
        });
        server.route("GET", "Stories/GetAllStoriesSortedby/{id}", call -> {
            JsonObject sort = data.getAsJsonObject("sorts").getAsJsonObject(call.param("id"));
            String by = sort == null ? "StoryPriority" : sort.get("By").getAsString();
            Comparator<JsonObject> order = Comparator.comparing(story -> story.get(by).getAsString());
            if (by.equals("StoryViews") || by.equals("StoryPriority")) {
                order = Comparator.comparingInt(story -> story.get(by).getAsInt());
            }
            if (sort != null && sort.get("Descending").getAsBoolean()) order = order.reversed();
            List<JsonObject> sorted = new ArrayList<>(stories(data));
            sorted.sort(order);
            return storyList(server, sorted);
        });
        server.route("GET", "Stories/GetStoryImages/{id}", call -> {
            JsonObject story = story(data, call.param("id"));
            if (story == null) throw new StubServer.Status(404, "داستان " + call.param("id") + " پیدا نشد");
            JsonArray images = new JsonArray();
            JsonArray files = story.getAsJsonArray("Images");
            for (int i = 0; i < files.size(); i++) {
                JsonObject image = new JsonObject();
                image.addProperty("ID", story.get("ID").getAsInt() * 100 + i);
                image.addProperty("StoryID", story.get("ID").getAsInt());
                image.addProperty("StoryImageFile", address(server, files.get(i).getAsString()));
                // Each page shows for an equal share of the story, in seconds.
                image.addProperty("StoryImageSecound", i * seconds(story.get("StoryTime").getAsString()) / files.size());
                images.add(image);
            }
            return images;
        });
        server.route("GET", "banner/GetAllBanners", call -> withAddresses(server, data.getAsJsonArray("banners"), "BannerImage"));
        server.route("GET", "tagcategories", call -> {
            Map<String, JsonArray> byCategory = new LinkedHashMap<>();
            for (JsonObject story : stories(data)) {
                for (JsonElement element : story.getAsJsonArray("Tags")) {
                    JsonObject tag = element.getAsJsonObject();
                    JsonArray tags = byCategory.computeIfAbsent(tag.get("categoryName").getAsString(), k -> new JsonArray());
                    JsonObject entry = new JsonObject();
                    entry.add("tagName", tag.get("tagName"));
                    if (!tags.contains(entry)) tags.add(entry);
                }
            }
            JsonArray categories = new JsonArray();
            byCategory.forEach((name, tags) -> {
                JsonObject category = new JsonObject();
                category.addProperty("name", name);
                category.add("tags", tags);
                categories.add(category);
            });
            return categories;
        });
        // Filter types (FilterType: 1 age, 2 keyword, 3 subject, 4 genre) and their values.
        server.route("GET", "Stories/GETFilterPageParametrs/{id}", call -> {
            JsonArray values = data.getAsJsonObject("filters").getAsJsonArray(call.param("id"));
            if (values == null) throw new StubServer.Status(404, "فیلتر " + call.param("id") + " وجود ندارد");
            return values;
        });
        server.route("GET", "Stories/GETStoryAgeList/{id}", call -> storyFilterValues(data, call.param("id"), "1"));
        server.route("GET", "Stories/GETStoryKeywords/{id}", call -> storyFilterValues(data, call.param("id"), "2"));
        server.route("GET", "Stories/GETStorySubjectList/{id}", call -> storyFilterValues(data, call.param("id"), "3"));
        // [{FirstLevel: type, SecoundLevel: value}]: a story matches when, for each type named,
        // it carries one of the values asked for that type.
        server.route("POST", "stories/FilterStories", call -> {
            Map<String, List<Integer>> wanted = new LinkedHashMap<>();
            for (JsonElement element : call.json().getAsJsonArray()) {
                JsonObject filter = element.getAsJsonObject();
                wanted.computeIfAbsent(filter.get("FirstLevel").getAsString(), k -> new ArrayList<>())
                        .add(filter.get("SecoundLevel").getAsInt());
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject story : stories(data)) {
                boolean matches = true;
                for (Map.Entry<String, List<Integer>> entry : wanted.entrySet()) {
                    JsonArray has = story.getAsJsonObject("Filters").getAsJsonArray(entry.getKey());
                    boolean any = false;
                    for (int value : entry.getValue()) any |= has != null && has.contains(new com.google.gson.JsonPrimitive(value));
                    matches &= any;
                }
                if (matches) found.add(story);
            }
            return storyList(server, found).get("AllStories");
        });
        server.route("GET", "Search/GetSearchWord/{query}", call -> {
            String query = call.param("query").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject story : stories(data)) {
                String text = String.join(" ", story.get("StoryName").getAsString(), story.get("Keywords").getAsString(),
                        story.get("StoryWriter").getAsString(), narratorName(data, story)).toLowerCase(Locale.ROOT);
                if (!query.isEmpty() && text.contains(query)) found.add(story);
            }
            return storyList(server, found).get("AllStories");
        });

        // ---- HomeApi
        server.route("GET", "configs/home-page", call -> withAddresses(server, data.getAsJsonArray("home"), "poster"));

        // ---- AuthApi
        server.route("GET", "Location/GetCountryList", call -> data.getAsJsonArray("countries"));
        // Registers the mobile (or finds it) and "sends" a fresh code: printed to the log only.
        server.route("POST", "Register/RegisterUserWithPhone", call -> {
            String mobile = required(call, "Mobile");
            JsonObject user = server.users.get(mobile);
            boolean isNew = user == null;
            if (isNew) {
                user = new JsonObject();
                String id = String.valueOf(1000 + server.users.size() + 1);
                user.addProperty("ID", id);
                user.addProperty("Mobile", mobile);
                user.addProperty("Email", call.param("Email"));
                user.addProperty("RegDate", java.time.LocalDateTime.now().withNano(0).toString());
                user.addProperty("RegIP", call.param("RegIP"));
                user.addProperty("DeviceTypeID", Integer.parseInt(required(call, "DeviceTypeID")));
                user.addProperty("GiftCode", "GL" + id);
                user.addProperty("IsActive", true);
                user.addProperty("IsLocked", false);
                server.users.put(mobile, user);
            }
            String code = String.format("%05d", RANDOM.nextInt(100_000));
            server.codes.put(mobile, code);
            System.out.println("stub server: SMS code for " + mobile + ": " + code);
            return general(true, user.get("ID").getAsString(), isNew, true);
        });
        server.route("POST", "Login/LoginWithRegCode", call -> {
            String mobile = required(call, "Mobile");
            String code = server.codes.get(mobile);
            if (code == null || !code.equals(call.param("RegCode"))) {
                return general(false, "کد وارد شده اشتباه است", false, true);
            }
            JsonObject user = server.users.get(mobile);
            user.addProperty("LastLoginDate", java.time.LocalDateTime.now().withNano(0).toString());
            server.lastSignedIn = mobile;
            return general(true, UUID.randomUUID().toString(), false, true);
        });
        server.route("PUT", "users", call -> {
            JsonObject request = call.json().getAsJsonObject();
            JsonObject user = userById(server, request.get("id").getAsString());
            if (user == null) throw new StubServer.Status(404, "کاربر پیدا نشد");
            user.add("FirstName", request.get("displayName"));
            return null;
        });
        server.route("PUT", "users/fcm", call -> {
            JsonObject user = server.lastSignedIn == null ? null : server.users.get(server.lastSignedIn);
            if (user == null) throw new StubServer.Status(401, "ابتدا وارد شوید");
            user.addProperty("FcmToken", required(call, "fcmToken"));
            return userData(user);
        });

        // ---- SupportApi
        server.route("GET", "UsersReport/GetErrorSubject", call -> data.getAsJsonArray("reportSubjects"));
        server.route("POST", "UsersReport/ErrorReport", call -> {
            String subject = required(call, "ErrorSubject");
            for (JsonElement element : data.getAsJsonArray("reportSubjects")) {
                if (element.getAsJsonObject().get("ID").getAsString().equals(subject)
                        || element.getAsJsonObject().get("Title").getAsString().equals(subject)) {
                    JsonObject report = new JsonObject();
                    call.params.forEach(report::addProperty);
                    server.reports.add(report);
                    return general(true, String.valueOf(server.reports.size()), false, true);
                }
            }
            return general(false, "موضوع گزارش معتبر نیست", false, true);
        });
        server.route("GET", "register/GetUsers/{userId}", call -> {
            JsonObject list = new JsonObject();
            JsonArray all = new JsonArray();
            JsonObject user = userById(server, call.param("userId"));
            if (user != null) all.add(user);
            list.add("AllUsers", all);
            return list;
        });

        // ---- PaymentApi: nothing is paid here; a subscription exists only if a test set one.
        server.route("GET", "Pakages/GetPakagesList", call -> withAddresses(server, data.getAsJsonArray("packages"), "PakageImage"));
        server.route("POST", "Payment/PreFactor", call -> preFactor(server, call));
        // Free only when the discounts cover the whole price; then the package's days are added.
        server.route("POST", "Payment/SubmitFreePayment", call -> {
            JsonObject factor = preFactor(server, call);
            if (!factor.get("Result").getAsBoolean()) return factor;
            if (factor.get("PayPrice").getAsInt() > 0) {
                factor.addProperty("Result", false);
                factor.addProperty("Message", "این بسته رایگان نیست");
                return factor;
            }
            server.subscribe(call.param("UserID"), factor.get("LastCreidit").getAsInt());
            return factor;
        });
        // m_Item2 is "<expiry in unix seconds>-<days left>" while a subscription runs.
        server.route("POST", "Users/UserExpireDate", call -> {
            Long expiry = server.subscriptions.get(required(call, "UserID"));
            if (expiry == null || expiry <= System.currentTimeMillis()) return general(false, "0", false, true);
            long daysLeft = (expiry - System.currentTimeMillis()) / 86_400_000L;
            return general(true, (expiry / 1000) + "-" + daysLeft, false, true);
        });

        // ---- Media named by the data file: a sound file shipped with it, or a one-colour PNG made from the name.
        server.route("GET", "media/{name}", call -> media(call.param("name")));
    }

    private static List<JsonObject> stories(JsonObject data) {
        List<JsonObject> stories = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("stories")) stories.add(element.getAsJsonObject());
        return stories;
    }

    private static JsonObject story(JsonObject data, String id) {
        for (JsonObject story : stories(data)) {
            if (story.get("ID").getAsString().equals(id)) return story;
        }
        return null;
    }

    private static String narratorName(JsonObject data, JsonObject story) {
        for (JsonElement element : data.getAsJsonArray("narrators")) {
            JsonObject narrator = element.getAsJsonObject();
            if (narrator.get("ID").equals(story.get("StoryNarratorID"))) return narrator.get("Name").getAsString();
        }
        return "";
    }

    /** {AllStories: [StoryItemDto]}: the stored story with its narrator's name and media addresses. */
    private static JsonObject storyList(StubServer server, List<JsonObject> stories) {
        JsonArray items = new JsonArray();
        for (JsonObject story : stories) {
            JsonObject item = story.deepCopy();
            item.remove("Images");
            item.remove("Tags");
            item.remove("Filters");
            item.remove("Audio");
            item.remove("AudioPreview");
            String id = story.get("ID").getAsString();
            JsonArray images = story.getAsJsonArray("Images");
            String cover = images.size() > 0 ? images.get(0).getAsString() : "media/story-" + id + ".png";
            item.addProperty("StoryImage", address(server, cover));
            item.addProperty("StoryImageThum", address(server, cover));
            item.addProperty("StorySummaryFile", address(server, story.get("AudioPreview").getAsString()));
            item.addProperty("StoryFile", address(server, story.get("Audio").getAsString()));
            item.addProperty("StoryNarrator", narratorName(server.data, story));
            items.add(item);
        }
        JsonObject list = new JsonObject();
        list.add("AllStories", items);
        return list;
    }

    private static JsonArray storyFilterValues(JsonObject data, String storyId, String type) throws StubServer.Status {
        JsonObject story = story(data, storyId);
        if (story == null) throw new StubServer.Status(404, "داستان " + storyId + " پیدا نشد");
        JsonArray values = new JsonArray();
        JsonArray has = story.getAsJsonObject("Filters").getAsJsonArray(type);
        for (JsonElement element : data.getAsJsonObject("filters").getAsJsonArray(type)) {
            if (has != null && has.contains(element.getAsJsonObject().get("ID"))) values.add(element);
        }
        return values;
    }

    private static int seconds(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** A path the stub serves becomes an address on this server. */
    private static String address(StubServer server, String path) {
        return path == null || path.contains("://") ? path : server.baseUrl() + path;
    }

    private static JsonArray withAddresses(StubServer server, JsonArray items, String field) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty(field, address(server, item.get(field).getAsString()));
            answer.add(item);
        }
        return answer;
    }

    private static String required(StubServer.Call call, String name) throws StubServer.Status {
        String value = call.param(name);
        if (value == null || value.isEmpty()) throw new StubServer.Status(400, name + " لازم است");
        return value;
    }

    private static JsonObject general(boolean item1, String item2, boolean item3, boolean item4) {
        JsonObject answer = new JsonObject();
        answer.addProperty("m_Item1", item1);
        answer.addProperty("m_Item2", item2);
        answer.addProperty("m_Item3", item3);
        answer.addProperty("m_Item4", item4);
        return answer;
    }

    private static JsonObject userById(StubServer server, String id) {
        synchronized (server.users) {
            for (JsonObject user : server.users.values()) {
                if (user.get("ID").getAsString().equals(id)) return user;
            }
        }
        return null;
    }

    private static JsonObject userData(JsonObject user) {
        JsonObject data = new JsonObject();
        data.add("id", user.get("ID"));
        data.add("phone", user.get("Mobile"));
        data.add("displayName", user.get("FirstName"));
        return data;
    }

    /** The invoice: package price less its sale and the gift code's percent; credit in days. */
    private static JsonObject preFactor(StubServer server, StubServer.Call call) throws StubServer.Status {
        String userId = required(call, "UserID");
        String packageId = required(call, "PakageID");
        JsonObject pack = null;
        for (JsonElement element : server.data.getAsJsonArray("packages")) {
            if (element.getAsJsonObject().get("ID").getAsString().equals(packageId)) pack = element.getAsJsonObject();
        }
        JsonObject factor = new JsonObject();
        if (pack == null) {
            factor.addProperty("Result", false);
            factor.addProperty("Message", "بسته پیدا نشد");
            return factor;
        }
        int price = pack.get("Price").getAsInt();
        int salePrice = price * (100 - pack.get("SalePercent").getAsInt()) / 100;
        int percent = 0;
        int giftDays = 0;
        String giftCode = call.param("GiftCode");
        if (giftCode != null && !giftCode.isEmpty()) {
            JsonObject gift = null;
            for (JsonElement element : server.data.getAsJsonArray("gifts")) {
                if (element.getAsJsonObject().get("Code").getAsString().equalsIgnoreCase(giftCode)) gift = element.getAsJsonObject();
            }
            if (gift == null) {
                factor.addProperty("Result", false);
                factor.addProperty("Message", "کد هدیه معتبر نیست");
                return factor;
            }
            percent = gift.get("Percent").getAsInt();
            giftDays = gift.get("Days").getAsInt();
        }
        int discount = salePrice * percent / 100;
        Long expiry = server.subscriptions.get(userId);
        int preCredit = expiry == null ? 0 : (int) Math.max(0, (expiry - System.currentTimeMillis()) / 86_400_000L);
        int days = pack.get("Days").getAsInt();
        factor.addProperty("Result", true);
        factor.addProperty("Message", "");
        factor.addProperty("PayPrice", salePrice - discount);
        factor.addProperty("PakageName", pack.get("PakageTitle").getAsString());
        factor.addProperty("PakagePrice", price);
        factor.addProperty("PakageDays", days);
        factor.addProperty("DiscountPercent", percent);
        factor.addProperty("DiscountPrice", price - salePrice + discount);
        factor.addProperty("GiftDays", giftDays);
        factor.addProperty("PreCreidit", preCredit);
        factor.addProperty("LastCreidit", preCredit + days + giftDays);
        factor.add("BazzarPakageID", pack.get("BazzarPakageID"));
        factor.addProperty("BankGetwayType", 1);
        return factor;
    }

    private static StubServer.Raw media(String name) throws StubServer.Status {
        if (name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D graphics = image.createGraphics();
            graphics.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
            graphics.fillRect(0, 0, 64, 64);
            graphics.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new StubServer.Raw("image/png", out.toByteArray());
        }
        // Sound: the files in stubs/media (a short tone for a story, a shorter one for its preview).
        try (InputStream in = Endpoints.class.getResourceAsStream("/stubs/media/" + name)) {
            if (in != null && name.endsWith(".wav")) return new StubServer.Raw("audio/wav", in.readAllBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new StubServer.Status(404, name + " پیدا نشد");
    }
}
