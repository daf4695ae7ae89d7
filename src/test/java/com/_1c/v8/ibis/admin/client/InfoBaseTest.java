/*
 * Creates a fully populated infobase, reads it back through the full and the short views, updates
 * it through each and drops it. The short update changes only the description and the name. The
 * full view afterwards must therefore show those two together with the earlier full update.
 */
package com._1c.v8.ibis.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com._1c.v8.ibis.admin.AgentAdminNotFoundException;
import com._1c.v8.ibis.admin.IInfoBaseInfo;
import com._1c.v8.ibis.admin.IInfoBaseInfoShort;
import com._1c.v8.ibis.admin.InfoBaseInfo;
import com._1c.v8.ibis.admin.InfoBaseInfoShort;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

public class InfoBaseTest extends StandInTestBase
{
	/**
	 * Builds the expected object from an id and a name with every other field fixed, so the same
	 * arguments always compare equal.
	 */
	private static InfoBaseInfo infoBase(UUID id, String name)
	{
		InfoBaseInfo infoBase = new InfoBaseInfo(id, 1);
		infoBase.setDateOffset(2000);
		infoBase.setDbms("PostgreSQL");
		infoBase.setDbName("accounting");
		infoBase.setDbPassword("db-secret");
		infoBase.setDbServerName("db1");
		infoBase.setDbUser("postgres");
		// Both dates carry a non-zero millisecond part, so a transfer that kept whole seconds only
		// would fail the comparison.
		infoBase.setDeniedFrom(new Date(1767225600123L));
		infoBase.setDeniedMessage("Maintenance");
		infoBase.setDeniedParameter("unlock");
		infoBase.setDeniedTo(new Date(1783000000456L));
		infoBase.setDescr("Accounting");
		infoBase.setLocale("ru_RU");
		infoBase.setName(name);
		infoBase.setPermissionCode("code");
		infoBase.setScheduledJobsDenied(true);
		infoBase.setSessionsDenied(true);
		infoBase.setLicenseDistributionAllowed(0);
		infoBase.setExternalSessionManagerConnectionString("http://esm.local");
		infoBase.setExternalSessionManagerRequired(true);
		infoBase.setSecurityProfileName("profile");
		infoBase.setSafeModeSecurityProfileName("safe profile");
		return infoBase;
	}

	@Test
	public void infoBases()
	{
		UUID clusterId = regCluster("main");
		UUID id = connection.createInfoBase(clusterId, infoBase(NEW, "acc"), 1);
		assertFalse(NEW.equals(id));
		IInfoBaseInfo created = connection.getInfoBaseInfo(clusterId, id);
		assertFields(infoBase(id, "acc"), created);
		// The database password must not appear in the text form of the read-back object.
		assertFalse(created.toString(), created.toString().contains("db-secret"));
		List<IInfoBaseInfo> infoBases = connection.getInfoBases(clusterId);
		assertEquals(1, infoBases.size());
		assertFields(infoBase(id, "acc"), infoBases.get(0));

		// The short view's id, description and name must match the full object's.
		IInfoBaseInfoShort shortInfo = connection.getInfoBaseShortInfo(clusterId, id);
		assertEquals(id, shortInfo.getInfoBaseId());
		assertEquals("Accounting", shortInfo.getDescr());
		assertEquals("acc", shortInfo.getName());
		List<IInfoBaseInfoShort> shortInfos = connection.getInfoBasesShort(clusterId);
		assertEquals(1, shortInfos.size());
		assertFields(shortInfo, shortInfos.get(0));

		// deniedTo also moves, to a value with a different millisecond part.
		InfoBaseInfo changed = infoBase(id, "acc2");
		changed.setDbms("MSSQLServer");
		changed.setDeniedTo(new Date(1800000000789L));
		connection.updateInfoBase(clusterId, changed);
		// The update replaces the stored fields with all of the given object's.
		assertFields(changed, connection.getInfoBaseInfo(clusterId, id));

		InfoBaseInfoShort renamed = new InfoBaseInfoShort(id);
		renamed.setDescr("Renamed");
		renamed.setName("acc3");
		connection.updateInfoBaseShort(clusterId, renamed);
		assertFields(renamed, connection.getInfoBaseShortInfo(clusterId, id));
		changed.setDescr("Renamed");
		changed.setName("acc3");
		assertFields(changed, connection.getInfoBaseInfo(clusterId, id));

		// After the drop the short list is empty and a full lookup throws.
		connection.dropInfoBase(clusterId, id, 0);
		assertTrue(connection.getInfoBasesShort(clusterId).isEmpty());
		try
		{
			connection.getInfoBaseInfo(clusterId, id);
			fail("a dropped infobase was found");
		}
		catch (AgentAdminNotFoundException e)
		{
			// expected
		}
	}
}
