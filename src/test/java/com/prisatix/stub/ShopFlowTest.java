/*
 * Drives the shop's API layer end to end against an in-process stub server, with no screen
 * involved. Each step goes through call(), which hands a JsonRequestCallback to one API method and
 * blocks until it delivers a parsed reply, and then through ok(), which fails the test unless the
 * reply's result code is "1". The steps must run in this order because later calls use what
 * earlier ones leave behind: the SMS code in the server's outbox, the token and member id saved in
 * UserPrefs after login, and the cart item whose id and share count build the payment.
 */
package com.prisatix.stub;

import com.prisatix.TestSupport;
import com.prisatix.api.AccountApi;
import com.prisatix.api.CartApi;
import com.prisatix.api.ProductApi;
import com.prisatix.api.RedPacketApi;
import com.prisatix.api.ShowApi;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.ECar;
import com.prisatix.eneity.EIndianaInfo;
import com.prisatix.eneity.ELonginInfo;
import com.prisatix.eneity.EProductList;
import com.prisatix.eneity.IBaseBean;
import com.prisatix.eneity.MemberInfo;
import com.prisatix.eneity.PayBean;
import com.prisatix.eneity.PurchaseSuccessRecord;
import com.prisatix.help.AppUtils;
import com.prisatix.help.UserPrefs;
import com.prisatix.net.JsonRequestCallback;
import com.prisatix.stub.server.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A new user registers, logs in, puts a product in the cart, pays from the balance and finds the join in their records. */
@RunWith(RobolectricTestRunner.class)
public class ShopFlowTest {

	@Test
	public void registerLoginCartPayAndFindTheJoin() {
		ShopServer server = TestSupport.server();
		String phone = "13712345678", password = "secret1";

		// Registration starts with the server sending a code to the phone, and the test reads that
		// code from the stub's outbox rather than from a device.
		ok(call(EAddCar.class, cb -> AccountApi.bindPhoneThird(phone, null, cb)));
		String code = server.smsOutbox(phone);
		assertNotNull("an SMS code was sent", code);
		ok(call(EAddCar.class, cb -> AccountApi.verifyPhoneCode(phone, code, cb)));
		ok(call(ELonginInfo.class, cb -> AccountApi.registerWithPassword(phone, password, cb)));

		ELonginInfo login = ok(call(ELonginInfo.class, cb -> AccountApi.bindPhoneAndPassword(0, phone, password, null, cb)));
		UserPrefs.saveToken(login.getPat());
		UserPrefs.putValue("memberId", AppUtils.decodeAndDecrypt(login.getAccount_id()));
		// The starting balance is kept so the check after payment can expect it to fall by exactly
		// the shares paid.
		int balance = Integer.parseInt(ok(call(MemberInfo.class, AccountApi::getDetail)).getQmoney());

		EProductList found = ok(call(EProductList.class, cb -> ProductApi.searchProducts(null, "耳机", null, "1", "12", cb)));
		String productId = found.getElements().get(0).getProduct_id();
		// The count after adding is asserted to be "1", so the cart read next has this product as
		// its first element.
		assertEquals("1", ok(call(EAddCar.class, cb -> CartApi.addCartItem(productId, cb))).getCount());

		ECar.ElementsBean item = ok(call(ECar.class, CartApi::gainCartInfos)).getElements().get(0);
		// Shares are the item's need-type value times its number; with 1 and 2 this gives 2
		// shares, and the pay content becomes the trolley id, an underscore and 2.
		int shares = Integer.parseInt(item.getNeedType_id()) * Integer.parseInt(item.getNumber());
		String payContent = item.getTrolley_id() + "_" + shares;
		PayBean paid = ok(call(PayBean.class, cb -> RedPacketApi.exchangeRedPacket("", String.valueOf(shares), payContent, cb)));

		assertEquals(String.valueOf(balance - shares), ok(call(MemberInfo.class, AccountApi::getDetail)).getQmoney());
		// The ticks from the payment reply select the purchase whose lucky numbers the newest join
		// record must repeat.
		PurchaseSuccessRecord bought = ok(call(PurchaseSuccessRecord.class, cb -> ShowApi.getGainDetail(paid.getTicks(), cb)));
		EIndianaInfo records = ok(call(EIndianaInfo.class, cb -> ShowApi.getJoinRecords(0, null, UserPrefs.getAccountId(), "1", "10", cb)));
		EIndianaInfo.ElementsEntity join = records.getElements().get(0);
		assertEquals(productId, join.getProduct_id());
		assertEquals(String.valueOf(shares), join.getJoinNumber());
		assertEquals(bought.getElements().get(0).getLuckyNumber(), join.getLuckyNumberCollection());
	}

	private static <T extends IBaseBean> T ok(T reply) {
		// The server's message is the failure text, so a refused step reports why it was refused.
		assertEquals(reply.getMsg(), "1", reply.getRes());
		return reply;
	}

	/** Makes one Api call and waits for its parsed reply. */
	private static <T> T call(Class<T> type, Consumer<JsonRequestCallback<T>> api) {
		// Atomic holders let the callback hand back its result from whichever thread it runs on,
		// because the lambda can only capture effectively final variables.
		AtomicReference<T> reply = new AtomicReference<>();
		AtomicReference<Boolean> failed = new AtomicReference<>(false);
		api.accept(new JsonRequestCallback<T>(type) {
			@Override
			public void onSuccess(T data) {
				reply.set(data);
			}

			@Override
			public void onParseFailed() {
				failed.set(true);
			}
		});
		// The wait ends on either outcome; after a parse failure the reply stays null, so the next
		// assertion fails and names the expected type.
		TestSupport.waitUntil(() -> reply.get() != null || failed.get());
		assertNotNull("reply of " + type.getSimpleName(), reply.get());
		return reply.get();
	}
}
