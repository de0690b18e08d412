/*
 * Stand-in for the car listings site's server, which can't be had here (not its code): it answers
 * the app's calls on 127.0.0.1, at a free port, with data computed from the data file beside it,
 * listings.json. Parameters come in the query string or in a form body. Members that sign up are
 * kept for the server's lifetime. It also serves each listing's page, which ilanlink points at.
 */
package carlistings;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListingServer {

	/** Listings in one page of mIlanList.ashx. */
	public static final int PAGE_SIZE = 5;

	private final JSONObject data;
	private final HttpServer http;
	private final String url;
	private final List<String> requested = new CopyOnWriteArrayList<>();

	private ListingServer(JSONObject data) throws IOException {
		this.data = data;
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", this::handle);
		http.start();
		url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	/** The data file. */
	public static JSONObject data() throws IOException, JSONException {
		try (InputStream in = ListingServer.class.getResourceAsStream("listings.json")) {
			return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	public static ListingServer start() throws IOException, JSONException {
		return start(data());
	}

	/** A server answering from the given data, in the data file's form. */
	public static ListingServer start(JSONObject data) throws IOException {
		return new ListingServer(data);
	}

	/** The server's root, ending in '/'. */
	public String url() {
		return url;
	}

	/** The addresses asked for so far, query strings included. */
	public List<String> requested() {
		return requested;
	}

	public void stop() {
		http.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		requested.add(exchange.getRequestURI().toString());
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		query.putAll(query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
		String path = exchange.getRequestURI().getPath();
		int status = 200;
		String answer;
		try {
			switch (path) {
			case "/mMarkaList.ashx":
				answer = list(objects("brands"), "MarkaModel", "MarkaId", "MarkaName");
				break;
			case "/mModelList.ashx":
				answer = list(models(query.get("markaId")), "MarkaModel", "ModelId", "ModelName");
				break;
			case "/mSehirList.ashx":
				answer = list(objects("cities"), "Sehir", "detayid", "aciklamatr");
				break;
			case "/mSiteList.ashx":
				answer = sites();
				break;
			case "/mUserCheck.ashx":
				answer = user(query) == null ? "0" : "1";
				break;
			case "/mAddUser.ashx":
				answer = addUser(query);
				break;
			case "/mSavedSearchList.ashx":
				answer = savedSearches(user(query));
				break;
			case "/mFavoriIlanList.ashx":
				answer = favorites(user(query));
				break;
			case "/mIlanList.ashx":
				answer = listings(query);
				break;
			case "/mIlanDetay.ashx":
				answer = detail(query.get("ilanid"));
				break;
			default:
				JSONObject listing = path.startsWith("/ilan/") ? listing(path.substring("/ilan/".length())) : null;
				answer = listing == null ? "Not found" : page(listing);
				status = listing == null ? 404 : 200;
			}
		} catch (JSONException | RuntimeException e) {
			status = 500;
			answer = e.toString();
		}
		byte[] body = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", status == 200 && path.startsWith("/ilan/")
				? "text/html; charset=utf-8" : "text/plain; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Map<String, String> query(String rawQuery) {
		Map<String, String> query = new HashMap<>();
		if (rawQuery != null && !rawQuery.isEmpty()) {
			for (String pair : rawQuery.split("&")) {
				int equals = pair.indexOf('=');
				String name = equals < 0 ? pair : pair.substring(0, equals);
				String value = equals < 0 ? "" : pair.substring(equals + 1);
				query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
			}
		}
		return query;
	}

	/** The models of the brand with that id; none for an unknown brand. */
	private List<JSONObject> models(String brandId) throws JSONException {
		JSONObject brand = find("brands", brandId);
		return objects(brand == null ? null : brand.getJSONArray("models"));
	}

	/** Entries of the data file under the names the app reads. */
	private static String list(List<JSONObject> objects, String answerKey, String idName, String nameName)
			throws JSONException {
		JSONArray entries = new JSONArray();
		for (JSONObject entry : objects) {
			entries.put(new JSONObject().put(idName, entry.getInt("id")).put(nameName, entry.getString("name")));
		}
		return new JSONObject().put(answerKey, entries).toString();
	}

	/** Each site with its number of listings; "null" when there is none. */
	private String sites() throws JSONException {
		JSONArray sites = new JSONArray();
		for (JSONObject site : objects("sites")) {
			int count = 0;
			for (JSONObject listing : objects("listings")) {
				count += listing.getInt("site") == site.getInt("id") ? 1 : 0;
			}
			sites.put(new JSONObject().put("siteAdi", site.getString("name")).put("ilanSayisi", count));
		}
		return sites.length() == 0 ? "null" : new JSONObject().put("Site", sites).toString();
	}

	/** The member whose name and password the query gives, or null. */
	private JSONObject user(Map<String, String> query) throws JSONException {
		for (JSONObject user : objects("users")) {
			if (user.getString("username").equals(query.get("username"))
					&& user.getString("password").equals(query.get("password"))) {
				return user;
			}
		}
		return null;
	}

	private String addUser(Map<String, String> query) throws JSONException {
		String username = query.getOrDefault("username", "");
		String password = query.getOrDefault("password", "");
		String email = query.getOrDefault("email", "");
		if (username.isEmpty() || password.isEmpty() || email.isEmpty()) {
			return "Kullanıcı adı, şifre ve e-posta boş bırakılamaz!";
		}
		for (JSONObject user : objects("users")) {
			if (user.getString("username").equalsIgnoreCase(username)) {
				return "Bu kullanıcı adı başka bir üyemiz tarafından kullanılıyor!";
			}
		}
		data.getJSONArray("users").put(new JSONObject().put("username", username).put("password", password)
				.put("email", email).put("favorites", new JSONArray()).put("searches", new JSONArray()));
		return "1";
	}

	/** The member's saved searches with the texts of their criteria; "null" for none or no member. */
	private String savedSearches(JSONObject user) throws JSONException {
		if (user == null || user.getJSONArray("searches").length() == 0) {
			return "null";
		}
		JSONArray searches = new JSONArray();
		for (int i = 0; i < user.getJSONArray("searches").length(); i++) {
			JSONObject search = new JSONObject(user.getJSONArray("searches").getJSONObject(i).toString());
			JSONObject brand = find("brands", search.getString("marka"));
			JSONObject model = brand == null ? null : find(brand.getJSONArray("models"), search.getString("model"));
			search.put("MarkaModel", brand == null ? "-" : brand.getString("name") + (model == null ? "" : " " + model.getString("name")));
			search.put("Kilometre", range(search, "km", " km"));
			search.put("Fiyat", range(search, "fiyat", " TL"));
			search.put("ModelYili", range(search, "yil", ""));
			search.put("IlListesi", names("cities", search.getString("il")));
			search.put("Vites", names("gears", search.getString("vites")));
			search.put("Yakit", names("fuels", search.getString("yakit")));
			searches.put(search);
		}
		return new JSONObject().put("FavoriArama", searches).toString();
	}

	private static String range(JSONObject search, String key, String unit) throws JSONException {
		String min = search.getString(key + "min");
		String max = search.getString(key + "max");
		if (min.isEmpty() && max.isEmpty()) {
			return "-";
		}
		if (min.isEmpty()) {
			return "en çok " + number(max, unit) + unit;
		}
		return max.isEmpty() ? "en az " + number(min, unit) + unit : number(min, unit) + " - " + number(max, unit) + unit;
	}

	/** Amounts are written with thousands separators, years as they are. */
	private static String number(String value, String unit) {
		return unit.isEmpty() ? value : format(value);
	}

	/** The names of a comma list of ids of that list, "-" when none is chosen. */
	private String names(String key, String ids) throws JSONException {
		List<String> names = new ArrayList<>();
		for (String id : ids.split(",")) {
			JSONObject entry = find(key, id);
			if (entry != null) {
				names.add(entry.getString("name"));
			}
		}
		return names.isEmpty() ? "-" : String.join(", ", names);
	}

	private String favorites(JSONObject user) throws JSONException {
		if (user == null || user.getJSONArray("favorites").length() == 0) {
			return "null";
		}
		JSONArray items = new JSONArray();
		for (int i = 0; i < user.getJSONArray("favorites").length(); i++) {
			items.put(item(listing(user.getJSONArray("favorites").getString(i))));
		}
		return new JSONObject().put("IlanSayi", new JSONObject().put("sayi", items.length())).put("Ilan", items).toString();
	}

	/** One page of the listings matching the criteria, in the asked order; "null" when none matches. */
	private String listings(Map<String, String> query) throws JSONException {
		List<JSONObject> found = new ArrayList<>();
		for (JSONObject listing : objects("listings")) {
			if (in(query, "marka", listing.getInt("brand")) && in(query, "model", listing.getInt("model"))
					&& in(query, "il", listing.getInt("city")) && in(query, "vites", listing.getInt("gear"))
					&& in(query, "yakit", listing.getInt("fuel")) && in(query, "silindir", listing.getInt("cylinder"))
					&& in(query, "motorgucu", listing.getInt("power")) && between(query, "yil", listing.getInt("year"))
					&& between(query, "fiyat", listing.getInt("price")) && between(query, "km", listing.getInt("km"))) {
				found.add(listing);
			}
		}
		if (found.isEmpty()) {
			return "null";
		}
		String key = query.getOrDefault("siralama", "tarih");
		Comparator<JSONObject> order = Comparator.comparing(listing -> sortKey(listing, key));
		found.sort("up".equals(query.get("yon")) ? order : order.reversed());
		int page = query.getOrDefault("sayfa", "").isEmpty() ? 1 : Integer.parseInt(query.get("sayfa"));
		JSONArray items = new JSONArray();
		for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, found.size()); i++) {
			items.put(item(found.get(i)));
		}
		return new JSONObject().put("IlanSayi", new JSONObject().put("sayi", found.size())).put("Ilan", items).toString();
	}

	/** Whether the id is in the query's comma list; an empty list or "0" is any. */
	private static boolean in(Map<String, String> query, String key, int id) {
		String ids = query.getOrDefault(key, "");
		return ids.isEmpty() || ids.equals("0") || Arrays.asList(ids.split(",")).contains(String.valueOf(id));
	}

	private static boolean between(Map<String, String> query, String key, int value) {
		String min = query.getOrDefault(key + "min", "");
		String max = query.getOrDefault(key + "max", "");
		return (min.isEmpty() || value >= Integer.parseInt(min)) && (max.isEmpty() || value <= Integer.parseInt(max));
	}

	/** The value a listing is sorted on, ties going by ilanid. */
	private static String sortKey(JSONObject listing, String key) {
		try {
			String value = key.equals("tarih") ? listing.getString("date")
					: String.format("%09d", listing.getInt(key.equals("fiyat") ? "price" : key.equals("yil") ? "year" : "km"));
			return value + String.format("%09d", listing.getInt("id"));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private String detail(String id) throws JSONException {
		JSONObject listing = listing(id);
		return listing == null ? "null" : new JSONObject().put("Ilan", new JSONArray().put(item(listing))).toString();
	}

	/** A listing as the app reads it. */
	private JSONObject item(JSONObject listing) throws JSONException {
		JSONObject brand = find("brands", listing.getString("brand"));
		return new JSONObject().put("ilanid", listing.getInt("id")).put("modelyil", listing.getInt("year"))
				.put("sMarka", brand.getString("name"))
				.put("sModel", find(brand.getJSONArray("models"), listing.getString("model")).getString("name"))
				.put("modeldetay", listing.getString("detail")).put("Resim1KucukLink", listing.getString("picture"))
				.put("FormattedKilometre", format(listing.getString("km")))
				.put("sIl", find("cities", listing.getString("city")).getString("name"))
				.put("sYakitTuru", find("fuels", listing.getString("fuel")).getString("name"))
				.put("sVitesTipi", find("gears", listing.getString("gear")).getString("name"))
				.put("FormattedFiyat", format(listing.getString("price"))).put("sParaBirimi", "TL")
				.put("sSite", find("sites", listing.getString("site")).getString("name"))
				.put("ilanlink", url + "ilan/" + listing.getInt("id"));
	}

	/** The listing's own page at its site. */
	private String page(JSONObject listing) throws JSONException {
		JSONObject item = item(listing);
		return "<html><head><meta charset=\"utf-8\"><title>" + item.getString("sSite") + "</title></head><body><h1>"
				+ item.getInt("modelyil") + " " + item.getString("sMarka") + " " + item.getString("sModel") + " "
				+ item.getString("modeldetay") + "</h1><p>" + item.getString("FormattedFiyat") + " TL, "
				+ item.getString("FormattedKilometre") + " km, " + item.getString("sIl") + "</p></body></html>";
	}

	private JSONObject listing(String id) throws JSONException {
		return find("listings", id);
	}

	private static String format(String number) {
		return NumberFormat.getIntegerInstance(new Locale("tr", "TR")).format(Long.parseLong(number));
	}

	private List<JSONObject> objects(String key) throws JSONException {
		return objects(data.optJSONArray(key));
	}

	private static List<JSONObject> objects(JSONArray array) throws JSONException {
		List<JSONObject> objects = new ArrayList<>();
		for (int i = 0; array != null && i < array.length(); i++) {
			objects.add(array.getJSONObject(i));
		}
		return objects;
	}

	private JSONObject find(String key, String id) throws JSONException {
		return find(data.optJSONArray(key), id);
	}

	private static JSONObject find(JSONArray entries, String id) throws JSONException {
		for (int i = 0; entries != null && i < entries.length(); i++) {
			if (entries.getJSONObject(i).getString("id").equals(id)) {
				return entries.getJSONObject(i);
			}
		}
		return null;
	}
}
