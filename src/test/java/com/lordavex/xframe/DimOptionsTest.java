/*
 * Checks the option factories and the region select provider against the example Spring context
 * and its database. One context is started per class, and each test gets a fresh Struts2 request
 * whose session can hold a signed-in user, which the user-dependent options read back. Options are
 * compared by their "vkey" values in order. One test removes the region metadata row and restores
 * it afterwards.
 */
package com.lordavex.xframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.lordavex.xframe.factory.GeneralOptionsFactory;
import com.lordavex.xframe.interceptor.AuthAdapterInterceptorTest;
import com.lordavex.xframe.service.security.UserXFrame;
import com.lordavex.xframe.service.select.RegionSelectHProvider;
import com.lordavex.xframe.util.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The option factories and the region provider, over the example's Spring context and data.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class DimOptionsTest {

	// Static so the context and its database are built once and shared by every test in the class.
	private static ApplicationContext context;

	private HttpSession session;

	@BeforeClass
	public static void startContext() {
		context = new ClassPathXmlApplicationContext("example-context.xml");
	}

	@Before
	public void startRequest() {
		// A fresh action context per test, so a user signed in by one test is not seen by the
		// next.
		session = AuthAdapterInterceptorTest.startStrutsRequest();
	}

	// Only area and city are set, and XUtils.getUser finds the user under this session key for the
	// current request.
	private void signIn(String areaId, String cityId) {
		UserXFrame user = new UserXFrame();
		user.setAreaId(areaId);
		user.setCityId(cityId);
		session.setAttribute(Constants.SESSION_LOGIN_USER, user);
	}

	// Keeps list order; anything other than a List of Maps fails with ClassCastException.
	private static List<Object> vkeys(Object options) {
		List<Object> vkeys = new ArrayList<Object>();
		for (Object option : (List) options) {
			vkeys.add(((Map) option).get("vkey"));
		}
		return vkeys;
	}

	@Test
	public void generalOptionsAreTheStatementRowsReadOnlyUnlessNotSingleton() throws Exception {
		// Asking the context for the bean by name yields the factory's product, not the factory.
		List areas = context.getBean("areaOptions", List.class);
		assertEquals("Area A", ((Map) areas.get(0)).get("label"));
		assertEquals(Arrays.asList("A", "B"), vkeys(areas));
		try {
			// The singleton product must reject changes, because every caller shares the same
			// list.
			areas.clear();
			fail("a singleton's options are read-only");
		} catch (UnsupportedOperationException expected) {
		}

		// A factory built by hand and set to non-singleton must hand out a list that can be
		// changed; the test passes if clear does not throw.
		GeneralOptionsFactory factory = new GeneralOptionsFactory();
		factory.setSqlMapSelectId("xframe.domain.dim.getAreaOptions");
		factory.setSingleton(false);
		((List) factory.getObject()).clear();
	}

	@Test
	public void userAreaOptionsFollowTheSignedInUsersArea() {
		// With no user in the session, the factory's product is null rather than an empty list.
		assertNull(context.getBean("userAreaOptions"));
		signIn("", null);
		assertEquals(Arrays.asList("A", "B"), vkeys(context.getBean("userAreaOptions")));
		signIn("A", null);
		assertEquals(Arrays.asList("A"), vkeys(context.getBean("userAreaOptions")));
		// An unknown area yields an empty list, not null.
		signIn("Z", null);
		assertEquals(Arrays.asList(), vkeys(context.getBean("userAreaOptions")));
	}

	@Test
	public void regionOptionsFollowTheMetadataAndTheUsersRegion() {
		// With metadata present there are two levels, 0 and 1, so getMaxLevel is 1.
		RegionSelectHProvider provider = new RegionSelectHProvider();
		assertEquals(1, provider.getMaxLevel());
		assertEquals(Arrays.asList("areaId", "cityId"), Arrays.asList(provider.getDefaultIds()));
		assertEquals(Arrays.asList("area", "city"), Arrays.asList(provider.getDefaultNames()));
		assertEquals(Arrays.asList("A", "B"), vkeys(provider.getOptions(0, null, null)));
		assertEquals(Arrays.asList("A1", "A2"), vkeys(provider.getOptions(1, "A", null)));

		// With the "auth" argument and no signed-in user, the result is an empty list.
		assertEquals(Arrays.asList(), provider.getOptions(0, null, "auth"));
		// An areaId of "-1" leaves areas unrestricted, while cityId "A2" narrows level 1 to that
		// one city.
		signIn("-1", "A2");
		assertEquals(Arrays.asList("A", "B"), vkeys(provider.getOptions(0, null, "auth")));
		assertEquals(Arrays.asList("A2"), vkeys(provider.getOptions(1, "A", "auth")));
		assertNull(provider.getPrefix(0));
		assertEquals("&nbsp;-&nbsp;", provider.getPrefix(2));
	}

	@Test
	public void regionProviderKeepsItsDefaultsWithoutMetadata() {
		JdbcTemplate jdbc = new JdbcTemplate(context.getBean(DataSource.class));
		// queryForMap needs exactly one row; the saved values keep column order so they can be
		// reinserted positionally.
		Map<String, Object> metadata = jdbc.queryForMap("SELECT * FROM region_meta");
		jdbc.update("DELETE FROM region_meta");
		try {
			RegionSelectHProvider provider = new RegionSelectHProvider();
			// Without metadata the provider falls back to four levels, 0 to 3.
			assertEquals(3, provider.getMaxLevel());
			assertEquals(Arrays.asList("areaId", "cityId", "sectId", "townId"), Arrays.asList(provider.getDefaultIds()));
			assertEquals(Arrays.asList("A", "B"), vkeys(provider.getOptions(0, null, null)));
		} finally {
			// Restores the row even when an assertion fails, so later tests still see the
			// metadata.
			jdbc.update("INSERT INTO region_meta VALUES (?, ?, ?, ?)", metadata.values().toArray());
		}
	}
}
