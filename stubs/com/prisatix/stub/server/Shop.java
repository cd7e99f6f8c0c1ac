package com.prisatix.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The state and the actions of the shop server stand-in (see {@link ShopServer}): members and
 * tokens, products and their periods, joins with lucky numbers and draws, cart, pay, addresses,
 * records, shows, sign-in, credits, tasks, invites, messages and zero-yuan periods. Handlers run one
 * at a time (the server holds this object's lock).
 */
final class Shop {
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	private static final String LOGIN = "请先登录";
	/** Actions answered without a logged-in member. */
	private static final Set<String> OPEN = new HashSet<>(Arrays.asList("product_typelist", "product_index", "product_search",
			"product_detail", "product_calculatedetail", "product_gaindetail", "area_areaselect", "news_announcelist", "news_servicedetail",
			"record_gainrecord", "record_getGainResultByGainId", "record_joinrecord", "record_showrecord", "record_jointanmurecord",
			"other_deviceExist", "other_saveDeviceMsg", "other_saveDidMesg", "other_savenewDidMesg", "version"));
	private static final byte[] PNG = Base64.getDecoder().decode(
			"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

	final String root;
	/** phone → last code "sent"; the phone network's part, read by tests. */
	final Map<String, String> outbox = new HashMap<>();
	private final Map<String, String> codes = new HashMap<>();
	private final Set<String> verified = new HashSet<>();
	private final Set<String> devices = new HashSet<>();
	private final Map<String, Integer> tokens = new HashMap<>();
	private final Map<Integer, Member> members = new LinkedHashMap<>();
	private final Map<String, Product> products = new LinkedHashMap<>();
	private final List<Term> terms = new ArrayList<>();
	private final List<Join> joins = new ArrayList<>();
	private final List<Cart> carts = new ArrayList<>();
	private final List<Address> addresses = new ArrayList<>();
	private final List<Packet> packets = new ArrayList<>();
	private final List<Show> shows = new ArrayList<>();
	private final List<Msg> msgs = new ArrayList<>();
	private final List<Change> changes = new ArrayList<>();
	private final List<Map<String, Object>> orders = new ArrayList<>();
	private final List<String> feedback = new ArrayList<>();
	private final Map<String, byte[]> files = new HashMap<>();
	/** Fixed while the seed is played (so its draws come out the same each run), then fresh. */
	private Random random = new Random(3);
	private final Seed seed;
	private int ids = 1000;

	static final class Seed {
		int startMoney, creditPerYuan, shareCredit;
		int[] rebate;
		List<Packet> startPackets;
		List<Member> members;
		List<Product> products;
		List<Played> played;
		List<Zero> zero;
		List<Map<String, String>> types, notices, pages, messages, areas, ads, menu, centerMenu, found, tasks;
		Map<String, String> version, service;
	}

	static final class Played {
		String product;
		List<Map<String, String>> joins;
	}

	static final class Member {
		int id, money, credit;
		Integer inviter;
		String phone, pwd, nick, head = "", qq = "", third, refs = "", lastShare = "";
		/** Day signed (yyyy-MM-dd) → the point it earned. */
		final Map<String, Integer> signs = new HashMap<>();
		final Set<String> done = new HashSet<>(), awarded = new HashSet<>();
	}

	static final class Product {
		String id, name, type, zone = "1", img, intro = "", detail = "";
		List<String> pics;
		int need;
	}

	static final class Term {
		int id, no, need, lucky, status;
		long start, gainTime, all;
		Product p;
		Join win;
		List<Join> rule;
		Address to;
		long receiveTime, deliverTime, ensureTime;
		String ems = "";
		final List<Join> joins = new ArrayList<>();
		final List<Integer> free = new ArrayList<>();
	}

	static final class Join {
		int count;
		Term t;
		Member m;
		List<Integer> nums;
		long time;
		String ticks, ip, city;
	}

	static final class Cart {
		int id, number;
		Member m;
		Product p;
	}

	static final class Address {
		int id;
		Member m;
		String name, phone, prov, city, detail, qq, type;
		boolean def;
	}

	static final class Packet {
		int id, money, days;
		Member m;
		String type, remark;
		long date, end;
		boolean used;
	}

	static final class Show {
		int id;
		Member m;
		Term t;
		String title, content;
		List<String> pics;
		long date;
		final Set<Integer> zans = new HashSet<>();
	}

	static final class Msg {
		Integer to;
		String type, title, content;
		long date;
	}

	static final class Change {
		int id, credit, money, level;
		Member m, from;
		String type;
		long date;
	}

	static final class Zero {
		String id, productId, name, img;
		int need, hours;
		long end;
		final LinkedHashMap<Integer, Long> joins = new LinkedHashMap<>();
		Integer winner;
		String[] joiners;
	}

	Shop(String root) {
		this.root = root;
		seed = GSON.fromJson(new InputStreamReader(ShopServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), Seed.class);
		long now = System.currentTimeMillis();
		for (Member m : seed.members) {
			m.id = ++ids;
			members.put(m.id, m);
		}
		for (Product p : seed.products) {
			products.put(p.id, p);
			open(p, now - 86400000L);
		}
		for (Played played : seed.played) {
			for (Map<String, String> j : played.joins) {
				buy(byPhone(j.get("phone")), products.get(played.product), Integer.parseInt(j.get("count")), "seed", time(j.get("at")), "127.0.0.1", j.get("city"));
			}
		}
		for (Zero z : seed.zero) {
			z.end = now + z.hours * 3600000L;
			for (String phone : z.joiners == null ? new String[0] : z.joiners) {
				z.joins.put(byPhone(phone).id, z.end - 3600000L - z.joins.size() * 61001L);
			}
		}
		for (Map<String, String> m : seed.messages) {
			message(null, m.get("Type_id"), m.get("Title"), m.get("Content"));
		}
		random = new Random();
	}

	/* ---------------------------------------------------------------- dispatch */

	Object handle(ShopServer.Req r) {
		String path = r.path;
		if (path.matches("/img/qr\\d+\\.png")) {
			Member m = members.get(toInt(path.replaceAll("\\D", "")));
			return m == null ? null : qr(td(m));
		} else if (path.startsWith("/img/")) {
			// Every other image path gets the same fixed PNG bytes, whatever picture it names,
			// rather than the picture asked for.
			return PNG;
		} else if (path.startsWith("/files/")) {
			return files.get(path.substring(7));
		} else if (path.equals("/" + seed.version.get("durl_and"))) {
			return apk(latest());
		} else if (path.endsWith("/cityjson")) {
			// A fixed loopback address and city for whoever asks, where the public lookup this
			// imitates answers with the caller's own address and place.
			return "var returnCitySN = {\"cip\": \"127.0.0.1\", \"cid\": \"110000\", \"cname\": \"北京市\"};";
		} else if (path.endsWith("/stat.htm")) {
			return "ok";
		} else if (path.endsWith("getActivitiesList")) {
			List<Map<String, Object>> found = map(seed.found, f -> put(new LinkedHashMap<String, Object>(f), "imgUrl", img(f.get("imgUrl"))));
			return ok("Count", found.size(), "count", found.size(), "Elements", found);
		} else if (path.endsWith("getActivitiyById")) {
			Map<String, String> f = first(seed.found, x -> x.get("aid").equals(r.s("aid")));
			return f == null ? null : page(f.get("title"), f.get("introduction"));
		} else if (path.endsWith("announcedetail.aspx")) {
			Map<String, String> n = first(seed.notices, x -> x.get("Toid").equals(r.s("Toid")));
			n = n != null ? n : first(seed.pages, x -> x.get("Toid").equals(r.s("Toid")));
			return n == null ? null : page(n.get("Title"), n.get("Content"));
		} else if (path.endsWith("productdetail.aspx")) {
			Product p = products.get(r.s("Product_id"));
			return p == null ? null : page(p.name, p.detail);
		} else if (path.endsWith("sign.aspx")) {
			Member m = byAccount(r.s("Account_id"));
			return m == null ? page("签到", LOGIN) : page("签到", "已连续签到 " + streak(m) + " 天，累计签到 " + m.signs.size() + " 天，积分 " + m.credit);
		} else if (path.endsWith("freerecord.ashx")) {
			return zeroList(r);
		} else if (path.endsWith("freedetail.ashx")) {
			return zeroDetail(r);
		} else if (path.endsWith("zeropay.ashx")) {
			return zeroJoin(r);
		} else if (path.endsWith("seemyluckynumber.ashx")) {
			return zeroNumbers(r);
		} else if (r.param == null) {
			return null;
		}
		String ta = dec(r.s("ta"));
		Member m = auth(r);
		switch (ta) {
			case "member_GetSMSCode":
				return sendCode(dec(r.s("Bind_phone")));
			case "member_checkSMSCode": {
				String phone = dec(r.s("Bind_phone"));
				if (!dec(r.s("code")).equals(codes.get(phone))) {
					return fail("验证码错误");
				}
				verified.add(phone);
				return ok();
			}
			case "member_add": {
				String phone = dec(r.s("Bind_phone")), pwd = dec(r.s("Password"));
				if (byPhone(phone) != null) {
					return fail("该手机号已注册");
				} else if (pwd.isEmpty()) {
					return fail("密码不能为空");
				} else if (!verified.remove(phone)) {
					return fail("请先验证手机号");
				}
				codes.remove(phone);
				return login(newMember(phone, pwd, null, phone), true);
			}
			case "member_login": {
				Member u = byPhone(dec(r.s("Bind_phone")));
				return u == null || u.pwd.isEmpty() || !u.pwd.equals(dec(r.s("Loginpwd"))) ? fail("账号或密码错误") : login(u, false);
			}
			case "member_loginWithSMSCode": {
				String phone = dec(r.s("Bind_phone"));
				if (!dec(r.s("code")).equals(codes.remove(phone))) {
					return fail("验证码错误");
				}
				Member u = byPhone(phone);
				return u != null ? login(u, false) : login(newMember(phone, dec(r.s("Loginpwd")), null, phone), true);
			}
			case "member_seekpwd": {
				String phone = dec(r.s("Bind_phone")), pwd = dec(r.s("Password"));
				Member u = byPhone(phone);
				if (u == null) {
					return fail("该手机号未注册");
				} else if (pwd.isEmpty() || !dec(r.s("code")).equals(codes.remove(phone))) {
					return fail(pwd.isEmpty() ? "密码不能为空" : "验证码错误");
				}
				u.pwd = pwd;
				return ok();
			}
			case "member_thirdNoPhoneLogin": {
				String third = r.s("ThirdType_id") + ":" + dec(r.s("Third_id"));
				Member u = first(members.values(), x -> third.equals(x.third));
				if (u != null) {
					return login(u, false);
				}
				u = newMember(null, "", third, or(r.s("Nickname"), "新用户"));
				u.head = or(r.s("phoneUrl"), "");
				return login(u, true);
			}
		}
		if (m == null && !OPEN.contains(ta)) {
			return fail(LOGIN);
		}
		switch (ta) {
			case "member_logout":
				tokens.remove(r.form.get("pat"));
				return ok();
			case "member_detail":
				return detail(m);
			case "member_edit":
				return edit(m, r);
			case "member_tasklist":
				return list(map(seed.tasks, t -> put(new LinkedHashMap<String, Object>(t), "IsFinish", m.done.contains(t.get("Task_id")) ? "1" : "0")));
			case "member_starttask":
				m.done.add(or(r.s("taskID"), "1"));
				return ok();
			case "member_gaintaskaward": {
				int sum = 0;
				for (Map<String, String> t : seed.tasks) {
					if (m.done.contains(t.get("Task_id")) && m.awarded.add(t.get("Task_id"))) {
						sum += Integer.parseInt(t.get("credit"));
					}
				}
				if (sum == 0) {
					return fail("暂无可领取的任务奖励");
				}
				change(m, "任务奖励", sum, 0, null, 0);
				return ok("Credit", m.credit);
			}
			case "member_hongbaolist": { // IsValid "1": usable ones, "0": used or expired ones
				List<Packet> valid = usable(m);
				return list(map("0".equals(r.s("IsValid")) ? filter(packets, p -> p.m == m && !valid.contains(p)) : valid, this::packet));
			}
			case "address_list":
				return list(paged(filter(addresses, a -> a.m == m), r, 10), this::address);
			case "address_add":
			case "address_edit":
				return saveAddress(m, r, ta.equals("address_edit"));
			case "address_delete": {
				Address a = first(addresses, x -> x.m == m && String.valueOf(x.id).equals(dec(r.s("Address_id"))));
				if (a == null) {
					return fail("地址不存在");
				}
				addresses.remove(a);
				Address next = first(addresses, x -> x.m == m);
				if (a.def && next != null) {
					next.def = true;
				}
				return ok();
			}
			case "area_areaselect":
				return list(filter(seed.areas, a -> a.get("Area_fid").equals(or(r.s("Area_fid"), "0"))));
			case "shoptrolley_add": {
				Product p = products.get(r.s("Product_id"));
				if (p == null) {
					return fail("商品不存在");
				}
				Cart c = first(carts, x -> x.m == m && x.p == p);
				if (c == null) {
					c = new Cart();
					c.id = ++ids;
					c.m = m;
					c.p = p;
					carts.add(c);
				}
				c.number++;
				return ok("Count", cart(m).size(), "new_trolley_id", c.id, "t_product_id", p.id);
			}
			case "shoptrolley_list":
				return cartList(m);
			case "shoptrolley_delete": {
				List<String> ids = split(dec(r.s("Trolley_id")));
				carts.removeIf(c -> c.m == m && ids.contains(String.valueOf(c.id)));
				return ok("Count", cart(m).size());
			}
			case "product_typelist":
				return list(map(seed.types, t -> imgs(new LinkedHashMap<String, Object>(t), t.get("img"))));
			case "product_index":
				return index();
			case "product_search":
				return search(r);
			case "product_detail":
				return detail(r);
			case "product_calculatedetail": {
				Term t = term(r.s("P_Term_id"));
				if (!revealed(t)) {
					return fail("本期尚未揭晓");
				}
				return ok("AllNumber", t.all, "NeedNumber", t.need, "Elements", map(t.rule, j -> put(new LinkedHashMap<>(),
						"Date", format("yyyy-MM-dd HH:mm:ss.SSS", j.time), "Number", number(j.time), "Nickname", j.m.nick)));
			}
			case "product_gaindetail":
				return winOrder(term(r.s("P_Term_id")));
			case "product_deliver":
				return deliver(m, r);
			case "record_gainrecord":
				return gainRecords(r);
			case "record_getGainResultByGainId":
				return purchase(r.s("Gain_id"));
			case "record_joinrecord":
				return joinRecords(r);
			case "record_getJoinRecordByAT": {
				Term t = term(r.s("P_Term_id"));
				List<Join> mine = t == null ? new ArrayList<>() : filter(t.joins, j -> j.m == m);
				int count = mine.stream().mapToInt(j -> j.count).sum();
				return ok("joinCount", count, "LuckyNumbers", numbers(mine), "joinMsg", count == 0 ? "您还没有参与本期夺宝哦！"
						: "您已参与 <font color='#FF7272'>" + count + "</font> 人次，夺宝号码如下：");
			}
			case "record_showrecord":
				return showRecords(r);
			case "record_addShowZan": {
				Show s = first(shows, x -> String.valueOf(x.id).equals(r.s("Show_id")));
				if (s == null) {
					return fail("晒单不存在");
				}
				return s.zans.add(m.id) ? ok("ZanCount", s.zans.size()) : fail("您已经赞过了");
			}
			case "record_jointanmurecord": { // the barrage line: the latest join
				Join j = joins.isEmpty() ? null : joins.get(joins.size() - 1);
				return j == null ? fail("") : ok("msg", j.m.nick + " 参与了 " + j.t.p.name + " " + j.count + "人次");
			}
			case "record_addshow":
				return addShow(m, r);
			case "news_announcelist":
				return list(paged(seed.notices, r, 10), n -> imgs(new LinkedHashMap<String, Object>(n), n.get("img")));
			case "news_list":
				return list(paged(filter(msgs, x -> (x.to == null || x.to == m.id) && x.date <= System.currentTimeMillis() && (r.s("Type_id") == null || r.s("Type_id").equals(x.type))), r, 10),
						x -> put(new LinkedHashMap<>(), "Title", x.title, "Type", x.type, "Content", x.content, "Date", format("yyyy-MM-dd HH:mm:ss", x.date)));
			case "news_servicedetail":
				return put(put(ok(), seed.service), "LinkUrl", root + seed.service.get("LinkUrl"));
			case "pay_pay":
				return pay(m, r);
			case "pay_swiftpay": {
				// Billing stand-in: the order is recorded and stays unpaid; no money moves.
				String ticks = ticks();
				orders.add(put(new LinkedHashMap<>(), "ticks", ticks, "member", m.id, "Type_id", r.s("Type_id"), "Qmoney", r.s("Qmoney"),
						"ProductNumber", dec(r.s("ProductNumber")), "status", "unpaid"));
				return ok("ticks", ticks, "transid", "T" + ticks, "token_id", UUID.randomUUID().toString(), "status", "0");
			}
			case "pay_feedback":
				if (or(r.s("Content"), "").trim().isEmpty()) {
					return fail("内容不能为空");
				}
				feedback.add(m.id + ": " + r.s("Content"));
				return ok();
			case "other_shareOut": {
				String today = format("yyyy-MM-dd", System.currentTimeMillis());
				if (!today.equals(m.lastShare)) {
					m.lastShare = today;
					change(m, "分享奖励", seed.shareCredit, 0, null, 0);
				}
				return ok("Credit", m.credit);
			}
			case "other_freegrabmoney": {
				String today = format("yyyy-MM-dd", System.currentTimeMillis());
				List<Change> in = filter(changes, c -> c.m == m && c.credit > 0);
				return ok("Credit", m.credit, "Qmoney", m.money, "CreditInAll", in.stream().mapToInt(c -> c.credit).sum(),
						"CreditInToday", in.stream().filter(c -> format("yyyy-MM-dd", c.date).equals(today)).mapToInt(c -> c.credit).sum(),
						"GainNumber", filter(terms, t -> revealed(t) && t.win.m == m).size(), "ContinuousSignNumber", streak(m));
			}
			case "other_updatesign": {
				String today = format("yyyy-MM-dd", System.currentTimeMillis());
				if (m.signs.containsKey(today)) {
					return fail("今天已经签到过了");
				}
				// as the sign calendar announces: 1 on the first day of a run, then twice the day before
				int yesterday = m.signs.getOrDefault(format("yyyy-MM-dd", System.currentTimeMillis() - 86400000L), 0);
				m.signs.put(today, yesterday > 0 ? yesterday * 2 : 1);
				change(m, "签到", m.signs.get(today), 0, null, 0);
				return ok("Credit", m.credit, "signNumber", streak(m));
			}
			case "other_exchangecredit": {
				int money = toInt(r.s("QMoney")), credit = money * seed.creditPerYuan;
				if (money <= 0) {
					return fail("兑换金额不正确");
				} else if (m.credit < credit) {
					return fail("积分不足");
				}
				change(m, "积分兑换", -credit, money, null, 0);
				return ok("Credit", m.credit, "Qmoney", m.money);
			}
			case "other_creditlist": {
				String inOut = r.s("InOut");
				return list(paged(filter(changes, c -> c.m == m && c.credit != 0 && (inOut == null || "1".equals(inOut) == c.credit > 0)), r, 10),
						c -> put(new LinkedHashMap<>(), "Credit_id", c.id, "Type", c.type, "ChangeValue", c.credit, "QMoneyValue", c.money,
								"Status", "1", "Date", format("yyyy-MM-dd HH:mm:ss", c.date)));
			}
			case "other_newSignInfoList": { // the three days before today and today, oldest first; point "0" on a day not signed
				List<Map<String, Object>> days = new ArrayList<>();
				for (int i = 3; i >= 0; i--) {
					String d = format("yyyy-MM-dd", System.currentTimeMillis() - i * 86400000L);
					days.add(put(new LinkedHashMap<>(), "point", m.signs.getOrDefault(d, 0), "date", d));
				}
				return put(list(days), "signNumber", streak(m), "signAll", m.signs.size(), "Credit", m.credit);
			}
			case "other_invisitfriends": {
				Map<String, Object> reply = ok();
				int all = 0;
				String[] names = {"One", "Two", "Three"};
				for (int level = 1; level <= 3; level++) {
					int lv = level;
					int credit = filter(changes, c -> c.m == m && c.level == lv).stream().mapToInt(c -> c.credit).sum();
					put(reply, "Friend" + names[level - 1], friends(m, level).size(), "Credit" + names[level - 1], credit);
					all += credit;
				}
				return put(reply, "CreditAll", all);
			}
			case "other_invisitfriendlist": {
				List<Member> all = new ArrayList<>();
				for (int level = 1; level <= 3; level++) {
					all.addAll(friends(m, level));
				}
				return list(paged(all, r, 10), f -> put(new LinkedHashMap<>(), "Credit_id", f.id, "Nickname", f.nick, "Phone", mask(f.phone),
						"ChangeValue", filter(changes, c -> c.m == m && c.from == f).stream().mapToInt(c -> c.credit).sum()));
			}
			case "other_deviceExist":
				return devices.add("utdid:" + r.s("utdid")) ? ok() : fail("");
			case "other_saveDeviceMsg":
			case "other_saveDidMesg":
			case "other_savenewDidMesg":
				devices.add("did:" + or(r.s("did"), r.s("android_id")));
				return ok();
			case "version":
				return version(r);
			default:
				return fail("未知的操作：" + ta);
		}
	}

	/* ---------------------------------------------------------------- accounts */

	private Map<String, Object> sendCode(String phone) {
		if (phone.length() != 11) {
			return fail("手机号码格式错误");
		}
		String code = String.format("%04d", random.nextInt(10000)); // the app reads 4 digits after "验证码为："
		codes.put(phone, code);
		outbox.put(phone, code);
		return ok("msg", "验证码已发送", "Identify_code", code);
	}

	private Member newMember(String phone, String pwd, String third, String nick) {
		Member m = new Member();
		m.id = ++ids;
		m.phone = phone;
		m.pwd = or(pwd, "");
		m.third = third;
		m.nick = phone != null && nick.equals(phone) ? mask(phone) : nick;
		m.money = seed.startMoney;
		members.put(m.id, m);
		long now = System.currentTimeMillis();
		for (Packet s : seed.startPackets) {
			Packet p = new Packet();
			p.id = ++ids;
			p.m = m;
			p.money = s.money;
			p.type = s.type;
			p.remark = s.remark;
			p.date = now;
			p.end = now + s.days * 86400000L;
			packets.add(p);
		}
		message(m.id, "3", "欢迎加入", "您已获得新人红包，快去夺宝吧！");
		return m;
	}

	private Map<String, Object> login(Member m, boolean isNew) {
		String pat = UUID.randomUUID().toString().replace("-", "");
		tokens.put(pat, m.id);
		return put(member(m), "pat", pat, "newThrid", isNew ? "1" : "0");
	}

	private Map<String, Object> member(Member m) {
		return ok("Account_id", enc(m.id), "Accountname", or(m.phone, ""), "Nickname", m.nick, "Phone", or(m.phone, ""), "QQ", m.qq,
				"Head_url", m.head, "Td_picurl", root + "img/qr" + m.id + ".png", "Td_id", td(m),
				"NewsCount", filter(msgs, x -> x.to != null && x.to == m.id && x.date <= System.currentTimeMillis()).size(), "Credit", m.credit, "Qmoney", m.money);
	}

	private Map<String, Object> detail(Member m) {
		return put(member(m), "references", m.refs, "Count", cart(m).size(), "gainCount", filter(terms, t -> revealed(t) && t.win.m == m).size(),
				"goodsCount", filter(terms, t -> revealed(t) && t.win.m == m && t.status < 4).size(),
				"iosSign", root + "json/other/info/sign.aspx", "myCenterImg", img("center"), "Elements", seed.centerMenu);
	}

	private Map<String, Object> edit(Member m, ShopServer.Req r) {
		String phone = r.s("Phone"), refs = r.s("references");
		Member inviter = first(members.values(), x -> td(x).equals(refs));
		if (refs != null && !refs.isEmpty() && inviter == null) {
			return fail("邀请码不存在");
		}
		if (phone != null && !phone.isEmpty() && !phone.equals(m.phone)) {
			if (byPhone(phone) != null) {
				return fail("该手机号已被绑定");
			} else if (!verified.remove(phone)) {
				return fail("请先验证手机号");
			}
			m.phone = phone;
		}
		if (r.s("Nickname") != null && !r.s("Nickname").trim().isEmpty()) {
			m.nick = r.s("Nickname").trim();
		}
		m.qq = sentOr(r.s("QQ"), m.qq);
		if (m.inviter == null && inviter != null && inviter != m && !friends(m, 1).contains(inviter)) {
			m.inviter = inviter.id;
			m.refs = refs;
		}
		byte[] head = r.files.get("Head_url");
		if (head != null) {
			m.head = store(head, r.form.get("Head_url.filename"));
		}
		return ok("Head_url", m.head);
	}

	/** Members invited by m at the given level (1 = directly). */
	private List<Member> friends(Member m, int level) {
		List<Member> found = filter(members.values(), x -> x.inviter != null && x.inviter == m.id);
		return level == 1 ? found : found.stream().flatMap(f -> friends(f, level - 1).stream()).collect(Collectors.toList());
	}

	private int streak(Member m) {
		int n = 0;
		long day = System.currentTimeMillis();
		if (!m.signs.containsKey(format("yyyy-MM-dd", day))) {
			day -= 86400000L;
		}
		while (m.signs.containsKey(format("yyyy-MM-dd", day))) {
			n++;
			day -= 86400000L;
		}
		return n;
	}

	private void change(Member m, String type, int credit, int money, Member from, int level) {
		Change c = new Change();
		c.id = ++ids;
		c.m = m;
		c.type = type;
		c.credit = credit;
		c.money = money;
		c.from = from;
		c.level = level;
		c.date = System.currentTimeMillis();
		m.credit += credit;
		m.money += money;
		changes.add(c);
	}

	private void message(Integer to, String type, String title, String content) {
		Msg x = new Msg();
		x.to = to;
		x.type = type;
		x.title = title;
		x.content = content;
		x.date = System.currentTimeMillis();
		msgs.add(0, x);
	}

	private List<Packet> usable(Member m) {
		long now = System.currentTimeMillis();
		return filter(packets, p -> p.m == m && !p.used && p.end > now);
	}

	private Map<String, Object> packet(Packet p) {
		return put(new LinkedHashMap<>(), "Red_id", p.id, "Money", p.money, "Type", p.type, "Remark", p.remark,
				"IsUse", p.used ? "1" : "0", "Date", format("yyyy-MM-dd", p.date), "EndDate", format("yyyy-MM-dd", p.end), "info", p.remark);
	}

	/* ---------------------------------------------------------------- addresses */

	private Map<String, Object> saveAddress(Member m, ShopServer.Req r, boolean edit) {
		Address a;
		Function<String, String> value = k -> edit ? dec(r.s(k)) : r.s(k);
		if (edit) {
			a = first(addresses, x -> x.m == m && String.valueOf(x.id).equals(dec(r.s("Address_id"))));
			if (a == null) {
				return fail("地址不存在");
			}
		} else {
			a = new Address();
			a.id = ++ids;
			a.m = m;
			a.def = first(addresses, x -> x.m == m) == null;
		}
		if (r.s("Phone") != null) { // a virtual number (type "2") comes without name
			if ("1".equals(or(r.s("type"), "1")) && value.apply("Name").trim().isEmpty() || value.apply("Phone").trim().isEmpty()) {
				return fail("收货人和电话不能为空");
			}
			a.name = value.apply("Name");
			a.phone = value.apply("Phone");
			a.qq = or(value.apply("QQ"), "");
			a.detail = or(value.apply("Detail"), "");
			a.prov = sentOr(r.s("Province_id"), a.prov);
			a.city = sentOr(r.s("City_id"), a.city);
			a.type = or(r.s("type"), "1");
		}
		if (!edit) {
			addresses.add(a);
		}
		if ("1".equals(r.s("IsDefault"))) {
			addresses.forEach(x -> x.def = x == a || x.m != m && x.def);
		}
		return ok("Address_id", a.id);
	}

	private Map<String, Object> address(Address a) {
		return put(new LinkedHashMap<>(), "Address_id", a.id, "Name", a.name, "Phone", a.phone, "Province_id", a.prov, "Province", area(a.prov),
				"City_id", a.city, "City", area(a.city), "Detail", a.detail, "IsDefault", a.def ? "1" : "0", "type", a.type, "QQ", a.qq);
	}

	private String area(String id) {
		Map<String, String> a = first(seed.areas, x -> x.get("Area_id").equals(id));
		return a == null ? "" : a.get("Name");
	}

	/* ---------------------------------------------------------------- products, periods, draws */

	private Term open(Product p, long start) {
		Term t = new Term();
		t.id = ++ids;
		t.p = p;
		t.need = p.need;
		t.no = (int) terms.stream().filter(x -> x.p == p).count() + 1;
		t.start = start;
		for (int i = 0; i < p.need; i++) {
			t.free.add(10000001 + i);
		}
		Collections.shuffle(t.free, random);
		terms.add(t);
		return t;
	}

	private Term current(Product p) {
		Term t = first(terms, x -> x.p == p && x.win == null);
		return t != null ? t : open(p, System.currentTimeMillis());
	}

	private Term term(String id) {
		return first(terms, t -> String.valueOf(t.id).equals(id));
	}

	/** Buys qty shares of p, filling its open period and going on into the next ones; returns the joins. */
	private List<Join> buy(Member m, Product p, int qty, String ticks, long time, String ip, String city) {
		List<Join> made = new ArrayList<>();
		while (qty > 0) {
			Term t = current(p);
			Join j = new Join();
			j.t = t;
			j.m = m;
			j.count = Math.min(qty, t.free.size());
			j.nums = new ArrayList<>(t.free.subList(0, j.count));
			t.free.subList(0, j.count).clear();
			j.time = time;
			j.ticks = ticks;
			j.ip = or(ip, "127.0.0.1");
			j.city = or(city, "");
			t.joins.add(j);
			joins.add(j);
			made.add(j);
			qty -= j.count;
			if (t.free.isEmpty()) {
				draw(t, time);
			}
		}
		return made;
	}

	/**
	 * The rule the rule screen shows: the join times (HHmmssSSS) of the last 50 joins of the whole
	 * shop up to the one that filled the period are added up (AllNumber); the lucky number is
	 * AllNumber mod NeedNumber + 10000001. It is revealed (gainTime) three minutes later, on a whole second as the app
	 * counts down to it; the setting shop.revealMillis changes that delay.
	 */
	private void draw(Term t, long time) {
		t.rule = new ArrayList<>(joins.subList(Math.max(0, joins.size() - 50), joins.size()));
		Collections.reverse(t.rule);
		t.all = t.rule.stream().mapToLong(j -> number(j.time)).sum();
		t.lucky = (int) (t.all % t.need) + 10000001;
		t.win = first(t.joins, j -> j.nums.contains(t.lucky));
		t.gainTime = (time + Long.getLong("shop.revealMillis", 180000L)) / 1000 * 1000;
		t.status = 1;
		message(t.win.m.id, "1", "中奖通知", "恭喜您获得第" + t.no + "期 " + t.p.name + "，幸运号码 " + t.lucky + "，请尽快填写收货地址。");
		msgs.get(0).date = t.gainTime; // it arrives at the reveal
		open(t.p, time);
	}

	private static long number(long time) {
		return Long.parseLong(format("HHmmssSSS", time));
	}

	private static String numbers(List<Join> js) {
		return js.stream().flatMap(j -> j.nums.stream()).map(String::valueOf).collect(Collectors.joining(","));
	}

	private Map<String, Object> termFields(Term t) {
		int sold = t.need - t.free.size();
		return imgs(put(new LinkedHashMap<>(), "Product_id", t.p.id, "P_Term_id", t.id, "TermNumber", t.no, "ProductName", t.p.name,
				"NeedType_id", t.p.zone, "NeedNumber", t.need, "JoinNumber", sold,
				"Remainder", t.free.size(), "JoinRate", sold * 100 / t.need, "Date", format("yyyy-MM-dd HH:mm:ss", t.start)), t.p.img);
	}

	/** Whether the period's winner is out: drawn, and its reveal time reached. */
	private static boolean revealed(Term t) {
		return t != null && t.win != null && t.gainTime <= System.currentTimeMillis();
	}

	/** The result of a drawn period; before its reveal time only the time it comes (the winner, lucky number and prize are held back). */
	private Map<String, Object> gainFields(Term t, Map<String, Object> into) {
		if (!revealed(t)) {
			return put(into, "Gain_id", t.id, "GainDate", format("yyyy/MM/dd HH:mm:ss", t.gainTime));
		}
		Member w = t.win.m;
		return put(into, "Gain_id", t.id, "Account_id", enc(w.id), "GainAccount_id", enc(w.id), "Accountname", mask(w.phone),
				"GainNickname", w.nick, "GainName", w.nick, "GainImgurl", w.head, "Gaintd_id", td(w), "Td_id", td(w),
				"GainJoinNumber", filter(t.joins, j -> j.m == w).stream().mapToInt(j -> j.count).sum(), "GainLuckyNumber", t.lucky,
				"GainDate", format("yyyy/MM/dd HH:mm:ss", t.gainTime), "Account_ip", t.win.ip, "account_ip", t.win.ip, "City", t.win.city,
				"IsShown", first(shows, s -> s.t == t) == null ? "0" : "1", "ems", t.ems);
	}

	private Map<String, Object> index() {
		List<Term> won = filter(terms, t -> t.win != null);
		won.sort(Comparator.comparingLong((Term t) -> t.gainTime).reversed());
		List<Map<String, Object>> ads = map(seed.ads, a -> imgs(new LinkedHashMap<String, Object>(a), a.get("img")));
		List<Map<String, Object>> newest = map(won.subList(0, Math.min(4, won.size())), t -> gainFields(t, termFields(t)));
		List<Term> out = filter(won, Shop::revealed);
		List<Map<String, Object>> horn = map(out.subList(0, Math.min(10, out.size())), t -> put(new LinkedHashMap<>(),
				"HornNickname", t.win.m.nick, "HornProduct", t.p.name));
		return ok("Elements1", ads, "Elements2", newest, "Elements4", horn, "menuElements", seed.menu);
	}

	private Map<String, Object> search(ShopServer.Req r) {
		String name = or(r.s("ProductName"), ""), type = r.s("Type_id");
		List<Term> open = filter(terms, t -> t.win == null && t.p.name.contains(name) && (type == null || type.isEmpty() || type.equals(t.p.type)));
		switch (or(r.s("Status"), "")) { // the home tab's sort bar: 人气, 剩余人次, 最新, 总需人次
			case "1":
				open.sort(Comparator.comparingInt((Term t) -> t.need - t.free.size()).reversed()); // most joined
				break;
			case "2":
				open.sort(Comparator.comparingInt((Term t) -> t.free.size())); // fewest left
				break;
			case "3":
				open.sort(Comparator.comparingLong((Term t) -> t.start).reversed()); // newest
				break;
			case "4":
				open.sort(Comparator.comparingInt((Term t) -> t.need).reversed()); // most needed
				break;
		}
		return list(paged(open, r, 12), this::termFields);
	}

	private Map<String, Object> detail(ShopServer.Req r) {
		Term t = r.s("P_Term_id") != null ? term(r.s("P_Term_id")) : products.containsKey(r.s("Product_id")) ? current(products.get(r.s("Product_id"))) : null;
		if (t == null) {
			return fail("商品不存在");
		}
		Map<String, Object> reply = put(ok(), termFields(t));
		List<Term> won = filter(terms, x -> x.p == t.p && revealed(x));
		Term gain = t.win != null ? t : won.isEmpty() ? null : won.get(won.size() - 1);
		if (gain != null) {
			gainFields(gain, reply);
		}
		List<Map<String, Object>> pics = map(t.p.pics == null ? Collections.singletonList(t.p.img) : t.p.pics, p -> imgs(new LinkedHashMap<>(), p));
		return put(reply, "IsCurrentPeriod", t.win != null ? "1" : gain != null ? "2" : "0", "P_Term_id", t.id, "TermNumber", t.no,
				"NeedNumber", t.need, "Introduction", t.p.intro, "ProductDetail", root + "json/product/info/productdetail.aspx?Product_id=" + t.p.id, "otherUserCenterImg", img("center"), "PicUrl", pics);
	}

	/* ---------------------------------------------------------------- prizes: address, shipping, receipt */

	private Map<String, Object> winOrder(Term t) {
		if (!revealed(t)) {
			return fail("本期尚未揭晓");
		}
		Map<String, Object> reply = ok("Status", t.status, "Order_id", t.id, "GainDate", format("yyyy-MM-dd HH:mm:ss", t.gainTime), "ems", t.ems,
				"ems_content", t.ems.isEmpty() ? "" : "快递单号：" + t.ems, "DeliverDate", t.deliverTime == 0 ? "" : format("yyyy-MM-dd HH:mm:ss", t.deliverTime),
				"EnsureDate", t.ensureTime == 0 ? "" : format("yyyy-MM-dd HH:mm:ss", t.ensureTime),
				"ReceiverDate", t.receiveTime == 0 ? "" : format("yyyy-MM-dd HH:mm:ss", t.receiveTime));
		if (t.to != null) {
			put(reply, "ReceiverName", t.to.name, "ReceiverPhone", t.to.phone, "ReceiverQQ", t.to.qq, "ReceiverCity", area(t.to.prov) + area(t.to.city),
					"Detail", t.to.detail);
		}
		return reply;
	}

	private Map<String, Object> deliver(Member m, ShopServer.Req r) {
		Term t = term(r.s("Order_id"));
		if (!revealed(t) || t.win.m != m) {
			return fail("订单不存在");
		}
		long now = System.currentTimeMillis();
		if (r.s("Address_id") == null) {
			if (t.status != 3) {
				return fail("奖品尚未发货");
			}
			t.status = 4;
			t.ensureTime = now;
			return ok();
		}
		Address a = first(addresses, x -> x.m == m && (String.valueOf(x.id).equals(r.s("Address_id")) || String.valueOf(x.id).equals(dec(r.s("Address_id")))));
		if (a == null || t.status != 1) {
			return fail(a == null ? "地址不存在" : "收货地址已确认");
		}
		t.to = a;
		t.receiveTime = now;
		// The warehouse ships at once: status 2 (address given) moves on to 3 (shipped).
		t.deliverTime = now;
		t.ems = "EMS" + (1000000000L + random.nextInt(999999999));
		t.status = 3;
		message(m.id, "2", "发货通知", t.p.name + " 已发货，快递单号 " + t.ems);
		return ok();
	}

	/* ---------------------------------------------------------------- cart and pay */

	private List<Cart> cart(Member m) {
		return filter(carts, c -> c.m == m);
	}

	private Map<String, Object> cartList(Member m) {
		List<Cart> mine = cart(m);
		List<Map<String, Object>> items = map(mine, c -> {
			Term t = current(c.p);
			return imgs(put(new LinkedHashMap<>(), "Trolley_id", c.id, "Product_id", c.p.id, "NeedType_id", c.p.zone, "Number", c.number,
					"ProductName", c.p.name, "NeedNumber", t.need, "P_Term_id", t.id, "Remainder", t.free.size()), c.p.img);
		});
		List<Map<String, Object>> like = map(filter(products.values(), p -> first(mine, c -> c.p == p) == null), p -> {
			Term t = current(p);
			return put(new LinkedHashMap<>(), "likeProductName", p.name, "likeIconImageUrl", img(p.img), "likeNeedType_id", p.zone,
					"likeProduct_id", p.id, "likeJoinRate", (t.need - t.free.size()) * 100 / t.need);
		});
		like = like.subList(0, Math.min(4, like.size()));
		return ok("Count", items.size(), "Elements", items, "likeCount", like.size(), "likeElements", like);
	}

	/** Pays cart items ("trolleyId_shares,…") with red packets first and the balance for the rest. */
	private Map<String, Object> pay(Member m, ShopServer.Req r) {
		Map<Cart, Integer> items = new LinkedHashMap<>();
		for (String item : split(dec(r.s("ProductNumber")))) {
			String[] part = item.split("_");
			Cart c = first(carts, x -> x.m == m && part.length == 2 && String.valueOf(x.id).equals(part[0]));
			if (c == null || toInt(part[1]) <= 0) {
				return fail("购物车商品已失效，请刷新");
			}
			items.put(c, toInt(part[1]));
		}
		if (items.isEmpty()) {
			return fail("请选择商品");
		}
		List<String> ids = split(dec(r.s("Hongbaoids")));
		List<Packet> use = filter(usable(m), p -> ids.contains(String.valueOf(p.id)));
		if (use.size() != ids.size()) {
			return fail("红包不可用");
		}
		int total = items.values().stream().mapToInt(Integer::intValue).sum();
		int fromBalance = Math.max(0, total - use.stream().mapToInt(p -> p.money).sum());
		if (m.money < fromBalance) {
			return fail("账户余额不足");
		}
		use.forEach(p -> p.used = true);
		change(m, "夺宝消费", 0, -fromBalance, null, 0);
		String ticks = ticks();
		long now = System.currentTimeMillis();
		items.forEach((c, qty) -> buy(m, c.p, qty, ticks, now, r.s("ip"), r.s("City")));
		carts.removeAll(items.keySet());
		m.done.add("2");
		Member friend = m;
		for (int level = 1; level <= 3 && friend.inviter != null; level++) {
			friend = members.get(friend.inviter);
			change(friend, "好友返利", total * seed.rebate[level - 1], 0, m, level);
		}
		return ok("ticks", ticks, "Qmoney", m.money);
	}

	private String ticks() {
		return String.valueOf(System.currentTimeMillis() * 1000 + ++ids % 1000);
	}

	/* ---------------------------------------------------------------- records and shows */

	/** What a payment (by its ticks) bought, or the result of a won period (by its Gain_id) once revealed. */
	private Map<String, Object> purchase(String id) {
		List<Join> bought = filter(joins, j -> j.ticks.equals(id));
		if (!bought.isEmpty()) {
			return list(map(bought, j -> put(new LinkedHashMap<>(), "AccountNumber", j.count, "LuckyNumber", numbers(Collections.singletonList(j)),
					"productName", j.t.p.name, "P_Term_id", j.t.id, "TermNumber", j.t.no)));
		}
		Term t = term(id);
		return !revealed(t) ? fail("暂无记录") : list(Collections.singletonList(gainFields(t, termFields(t))));
	}

	private Map<String, Object> gainRecords(ShopServer.Req r) {
		Member owner = byAccount(r.s("Account_id"));
		String product = r.s("Product_id");
		List<Term> won = filter(terms, t -> t.win != null && (r.s("Account_id") == null && product == null || revealed(t))
				&& (r.s("Account_id") == null || t.win.m == owner) && (product == null || product.equals(t.p.id)));
		won.sort(Comparator.comparingLong((Term t) -> t.gainTime).reversed());
		return list(paged(won, r, 10), t -> gainFields(t, termFields(t)));
	}

	private Map<String, Object> joinRecords(ShopServer.Req r) {
		if (r.s("P_Term_id") != null) {
			Term t = term(r.s("P_Term_id"));
			List<Join> list = t == null ? new ArrayList<>() : new ArrayList<>(t.joins);
			Collections.reverse(list);
			return list(paged(list, r, 10), j -> put(termFields(t), "Nickname", j.m.nick, "Imgurl", j.m.head, "Account_ip", j.ip, "City", j.city,
					"Account_id", enc(j.m.id), "Td_id", td(j.m), "JoinNumber", j.count, "LuckyNumberCollection", numbers(Collections.singletonList(j)),
					"DateBind", format("yyyy-MM-dd HH:mm:ss.SSS", j.time)));
		}
		Member owner = byAccount(r.s("Account_id"));
		List<Term> mine = new ArrayList<>();
		for (int i = joins.size() - 1; i >= 0; i--) {
			Term t = joins.get(i).t;
			if (joins.get(i).m == owner && !mine.contains(t)) {
				mine.add(t);
			}
		}
		return list(paged(mine, r, 10), t -> {
			List<Join> js = filter(t.joins, j -> j.m == owner);
			Map<String, Object> row = put(termFields(t), "Nickname", owner.nick, "Imgurl", owner.head, "Account_id", enc(owner.id),
					"IsGain", revealed(t) ? "1" : "0");
			if (revealed(t)) {
				gainFields(t, row);
			}
			return put(row, "JoinNumber", js.stream().mapToInt(j -> j.count).sum(), "LuckyNumberCollection", numbers(js),
					"DateBind", format("yyyy-MM-dd HH:mm:ss", js.get(js.size() - 1).time), "Account_ip", js.get(0).ip, "City", js.get(0).city);
		});
	}

	private Map<String, Object> showRecords(ShopServer.Req r) {
		Member owner = byAccount(r.s("Account_id")), viewer = first(members.values(), x -> td(x).equals(r.s("ownTd_id")));
		List<Show> list = filter(shows, s -> (r.s("Account_id") == null || s.m == owner) && (r.s("Product_id") == null || s.t.p.id.equals(r.s("Product_id"))));
		list.sort(Comparator.comparingLong((Show s) -> s.date).reversed());
		if ("2".equals(r.s("NeedType_id"))) {
			list.sort(Comparator.comparingInt((Show s) -> s.zans.size()).reversed()); // featured: most liked first
		}
		return list(paged(list, r, 10), s -> {
			Map<String, Object> row = gainFields(s.t, termFields(s.t));
			List<Map<String, Object>> pics = map(s.pics, p -> put(new LinkedHashMap<>(), "RawImageUrl", p, "IconImageUrl", p, "ThumbImageUrl", p, "ThumbSizeUrl", p));
			return put(row, "ptermId", s.t.id, "Show_id", s.id, "KeyWord", s.title, "Content", s.content, "ShowDate", format("yyyy-MM-dd HH:mm:ss", s.date),
					"ZanCount", s.zans.size(), "addZan", viewer != null && s.zans.contains(viewer.id) ? "1" : "0", "PicUrl", pics);
		});
	}

	private Map<String, Object> addShow(Member m, ShopServer.Req r) {
		Term t = term(r.s("Gain_id"));
		if (!revealed(t) || t.win.m != m) {
			return fail("只能为自己获得的奖品晒单");
		} else if (first(shows, s -> s.t == t) != null) {
			return fail("该奖品已经晒过单了");
		} else if (or(r.s("Content"), "").trim().isEmpty()) {
			return fail("请填写晒单内容");
		}
		Show s = new Show();
		s.id = ++ids;
		s.m = m;
		s.t = t;
		s.title = or(r.s("Title"), "");
		s.content = r.s("Content");
		s.pics = new ArrayList<>();
		for (int i = 1; r.files.containsKey("PicUrl" + i); i++) {
			s.pics.add(store(r.files.get("PicUrl" + i), r.form.get("PicUrl" + i + ".filename")));
		}
		s.date = System.currentTimeMillis();
		shows.add(s);
		return ok("Show_id", s.id);
	}

	/* ---------------------------------------------------------------- zero-yuan periods (direct form posts) */

	/** Draws an ended zero-yuan period: the sum of its join times (HHmmssSSS) mod the joiners, in join order. */
	private Zero zero(String id) {
		Zero z = first(seed.zero, x -> x.id.equals(id));
		if (z != null && z.winner == null && z.end <= System.currentTimeMillis() && !z.joins.isEmpty()) {
			long sum = z.joins.values().stream().mapToLong(Shop::number).sum();
			z.winner = new ArrayList<>(z.joins.keySet()).get((int) (sum % z.joins.size()));
			message(z.winner, "1", "中奖通知", "恭喜您获得0元夺宝奖品 " + z.name);
		}
		return z;
	}

	private Map<String, Object> zeroFields(Zero z) {
		return imgs(put(new LinkedHashMap<>(), "P_Term_id", z.id, "Product_id", z.productId, "ProductName", z.name, "NeedNumber", z.need, "TermNumber", 1,
				"RealNumber", z.joins.size(), "Endtime", format("yyyy/MM/dd HH:mm:ss", z.end)), z.img);
	}

	private Object zeroList(ShopServer.Req r) {
		long now = System.currentTimeMillis();
		boolean past = "2".equals(r.s("Status"));
		List<Zero> list = filter(seed.zero, z -> z.end <= now == past);
		list.forEach(z -> zero(z.id));
		return list(paged(list, r, 4), this::zeroFields);
	}

	private Object zeroDetail(ShopServer.Req r) {
		Zero z = zero(r.s("P_Term_id"));
		if (z == null) {
			return fail("活动不存在");
		}
		Member m = byAccount(r.s("Account_id"));
		Map<String, Object> reply = put(ok(), zeroFields(z));
		put(reply, "IsJoin", m != null && z.joins.containsKey(m.id) ? "1" : "0", "IsGain", z.winner != null ? "1" : "0",
				"PicUrl", Collections.singletonList(imgs(new LinkedHashMap<>(), z.img)));
		if (z.winner != null) {
			Member w = members.get(z.winner);
			put(reply, "GainNickname", w.nick, "GainImgurl", w.head, "GainJoinNumber", 1, "GainLuckyNumber", lucky(z, w),
					"GainDate", format("yyyy/MM/dd HH:mm:ss", z.end), "Account_ip", "127.0.0.1", "City", "");
		}
		return reply;
	}

	private Object zeroJoin(ShopServer.Req r) {
		Member m = byAccount(r.s("Account_id"));
		Zero z = zero(r.s("P_Term_id"));
		if (m == null) {
			return fail(LOGIN);
		} else if (z == null || z.end <= System.currentTimeMillis()) {
			return fail("活动已结束");
		} else if (z.joins.containsKey(m.id)) {
			return fail("您已经参与过了");
		}
		z.joins.put(m.id, System.currentTimeMillis());
		return ok("LuckyNumber", lucky(z, m));
	}

	private Object zeroNumbers(ShopServer.Req r) {
		Member m = byAccount(r.s("Account_id"));
		Zero z = zero(r.s("P_Term_id"));
		if (m == null || z == null || !z.joins.containsKey(m.id)) {
			return fail("您还没有参与");
		}
		return list(Collections.singletonList(put(new LinkedHashMap<>(), "LuckyNumber", lucky(z, m))));
	}

	private static int lucky(Zero z, Member m) {
		return 10000001 + new ArrayList<>(z.joins.keySet()).indexOf(m.id);
	}

	private Map<String, Object> version(ShopServer.Req r) {
		Map<String, Object> v = put(new LinkedHashMap<>(), seed.version);
		String latest = latest();
		// The app offers the update when ver_and is above its own version; res "1" makes it forced
		// (the app's version is below the least one still served).
		put(v, "ver_and", latest, "durl_and", root + seed.version.get("durl_and"), "and_updateText", "新版本 " + latest + "：\n" + seed.version.get("and_updateText"));
		return put(v, "ad_url", img((String) seed.version.get("ad_url")), "res", toInt(r.s("version")) < toInt(seed.version.get("min_and")) ? "1" : "0", "nowticks", System.currentTimeMillis());
	}

	/** The version offered: the seed's (the app's own), or the setting shop.latestVersion. */
	private String latest() {
		return String.valueOf(Long.getLong("shop.latestVersion", Long.parseLong(seed.version.get("ver_and"))));
	}

	/** The apk of that version at durl_and: a small zip whose assets/version.txt names the version. */
	private static byte[] apk(String version) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			zip.putNextEntry(new ZipEntry("assets/version.txt"));
			zip.write(version.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	/* ---------------------------------------------------------------- helpers */

	/** The member of a token-bound call: the pat's member, which must match Account_id when one is sent. */
	private Member auth(ShopServer.Req r) {
		Integer id = tokens.get(r.form.get("pat"));
		Member m = id == null ? null : members.get(id);
		String account = r.s("Account_id");
		return account == null || account.isEmpty() || byAccount(account) == m ? m : null;
	}

	/** Account_id arrives encoded, sometimes twice, and (one zero-yuan screen) raw. */
	private Member byAccount(String account) {
		for (int i = 0; i < 3 && account != null && !account.isEmpty(); i++) {
			Member m = members.get(toInt(account));
			if (m != null) {
				return m;
			}
			account = dec(account);
		}
		return null;
	}

	private Member byPhone(String phone) {
		return first(members.values(), m -> phone != null && phone.equals(m.phone));
	}

	private static String td(Member m) {
		return "T" + m.id;
	}

	private String store(byte[] data, String name) {
		String key = ++ids + "-" + or(name, "file").replaceAll("[^A-Za-z0-9._-]", "_");
		files.put(key, data);
		return root + "files/" + key;
	}

	/** The invite code as a QR code PNG. */
	private static byte[] qr(String code) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 240, 240), "PNG", out);
			return out.toByteArray();
		} catch (WriterException | IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private String img(String name) {
		return name == null || name.isEmpty() || name.startsWith("http") ? or(name, "") : root + "img/" + name + ".png";
	}

	private Map<String, Object> imgs(Map<String, Object> into, String name) {
		into.remove("img");
		String url = img(name);
		return put(into, "RawImageUrl", url, "IconImageUrl", url, "ThumbImageUrl", url, "ThumbSizeUrl", url);
	}

	private static String page(String title, String body) {
		return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + body + "</p></body></html>";
	}

	static String enc(Object value) {
		return Base64.getEncoder().encodeToString(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
	}

	/** Inverse of the app's getEncodedShareCode; null and "" give "", a value that is not Base64 stays as it is. */
	static String dec(String s) {
		try {
			return s == null ? "" : new String(Base64.getDecoder().decode(s.trim()), StandardCharsets.UTF_8);
		} catch (IllegalArgumentException e) {
			return s;
		}
	}

	private static String mask(String phone) {
		return phone == null || phone.length() < 11 ? or(phone, "") : phone.substring(0, 3) + "****" + phone.substring(7);
	}

	private static String format(String pattern, long time) {
		return new SimpleDateFormat(pattern).format(new Date(time));
	}

	private static long time(String text) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(text).getTime();
		} catch (ParseException e) {
			throw new IllegalArgumentException(text, e);
		}
	}

	private static int toInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return -1;
		}
	}

	private static String or(String s, String otherwise) {
		return s == null ? otherwise : s;
	}

	/** The value sent, or the stored one when it comes empty (a screen sends "" for what it does not edit). */
	private static String sentOr(String sent, String stored) {
		return sent == null || sent.isEmpty() ? or(stored, "") : sent;
	}

	private static List<String> split(String s) {
		List<String> out = new ArrayList<>();
		for (String part : or(s, "").split(",")) {
			if (!part.trim().isEmpty() && !part.trim().equals("null")) {
				out.add(part.trim());
			}
		}
		return out;
	}

	private static <T> List<T> paged(List<T> all, ShopServer.Req r, int rows) {
		int page = Math.max(1, toInt(r.s("Page"))), size = toInt(r.s("Rows")) > 0 ? toInt(r.s("Rows")) : rows;
		return all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
	}

	private static <T> T first(Iterable<T> items, Predicate<T> test) {
		for (T item : items) {
			if (test.test(item)) {
				return item;
			}
		}
		return null;
	}

	private static <T> List<T> filter(Iterable<T> items, Predicate<T> test) {
		List<T> out = new ArrayList<>();
		for (T item : items) {
			if (test.test(item)) {
				out.add(item);
			}
		}
		return out;
	}

	private static <T, R> List<R> map(List<T> items, Function<T, R> f) {
		return items.stream().map(f).collect(Collectors.toList());
	}

	private static <T> Map<String, Object> list(List<T> rows, Function<T, Map<String, Object>> f) {
		return list(map(rows, f));
	}

	/** A list reply: Count is the number of rows in this page, as a decimal string. */
	private static Map<String, Object> list(List<?> rows) {
		return ok("Count", rows.size(), "Elements", rows);
	}

	static Map<String, Object> ok(Object... kv) {
		return put(put(new LinkedHashMap<>(), "res", "1", "msg", ""), kv);
	}

	static Map<String, Object> fail(String msg) {
		return put(new LinkedHashMap<>(), "res", "0", "msg", msg, "Count", "0");
	}

	/** Puts key/value pairs (or one map); numbers and nulls go out as strings, as the app's beans hold them. */
	private static Map<String, Object> put(Map<String, Object> into, Object... kv) {
		if (kv.length == 1) {
			((Map<?, ?>) kv[0]).forEach((k, v) -> put(into, k, v));
			return into;
		}
		for (int i = 0; i < kv.length; i += 2) {
			Object v = kv[i + 1];
			into.put((String) kv[i], v == null ? "" : v instanceof Number ? String.valueOf(v) : v);
		}
		return into;
	}
}
