/*
 * Creates one security profile before each test. Each test then either drops the profile, or adds
 * one entry of one kind to it, reads the entries back and drops that entry by name. Every entry
 * names its profile through SPName and the list calls take the profile name, so each entry test
 * relies on the profile the setup created.
 */
package com._1c.v8.ibis.admin.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com._1c.v8.ibis.admin.SecurityProfile;
import com._1c.v8.ibis.admin.SecurityProfileAddIn;
import com._1c.v8.ibis.admin.SecurityProfileApplication;
import com._1c.v8.ibis.admin.SecurityProfileCOMClass;
import com._1c.v8.ibis.admin.SecurityProfileExternalModule;
import com._1c.v8.ibis.admin.SecurityProfileInternetResource;
import com._1c.v8.ibis.admin.SecurityProfileVirtualDirectory;

import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;

/**
 * Security profiles and each of their six kinds of entry: created, read back whole, dropped.
 */
public class SecurityProfileTest extends StandInTestBase
{
	/**
	 * The profile's name is its key: the setup creates it under this name, each entry refers to
	 * it, and the drop calls find entries through it.
	 */
	private static final String PROFILE = "restricted";

	/**
	 * Set by the setup, since each test begins with a cluster newly registered on its own server.
	 */
	private UUID clusterId;

	/**
	 * Runs before each test; assertOne checks that the new profile is the only one listed and that
	 * each of its fields came back.
	 */
	@Before
	public void profile()
	{
		clusterId = regCluster("main");
		SecurityProfile profile = new SecurityProfile();
		profile.setSPName(PROFILE);
		profile.setDescr("Restricted access");
		// The access flags alternate between true and false, so a flag read into its neighbour's
		// place would show.
		profile.setFileSystemFullAccess(true);
		profile.setComUseFullAccess(false);
		profile.setAddInUseFullAccess(true);
		profile.setExternalAppFullAccess(false);
		profile.setInternetUseFullAccess(true);
		profile.setSafeModeProfile(false);
		profile.setPrivilegedModeInSafeModeAllowed(true);
		profile.setUnsafeExternalModuleFullAccess(false);
		connection.createSecurityProfile(clusterId, profile);
		assertOne(profile, connection.getSecurityProfiles(clusterId));
	}

	@Test
	public void securityProfiles()
	{
		// Dropping the profile by name must leave the cluster with none.
		connection.dropSecurityProfile(clusterId, PROFILE);
		assertTrue(connection.getSecurityProfiles(clusterId).isEmpty());
	}

	@Test
	public void virtualDirectories()
	{
		// Each entry test follows one pattern: create, expect exactly that entry listed under the
		// profile, drop it by name, expect an empty list.
		SecurityProfileVirtualDirectory directory = new SecurityProfileVirtualDirectory();
		directory.setSPName(PROFILE);
		directory.setAlias("files");
		directory.setPhysicalPath("/srv/files");
		directory.setAllowedRead(true);
		directory.setAllowedWrite(false);
		directory.setDescr("Shared files");
		connection.createSecurityProfileVirtualDirectory(clusterId, directory);
		assertOne(directory, connection.getSecurityProfileVirtualDirectories(clusterId, PROFILE));
		// A virtual directory is dropped by its alias, the key the other entry kinds hold in their
		// name.
		connection.dropSecurityProfileVirtualDirectory(clusterId, PROFILE, "files");
		assertTrue(connection.getSecurityProfileVirtualDirectories(clusterId, PROFILE).isEmpty());
	}

	@Test
	public void comClasses()
	{
		SecurityProfileCOMClass comClass = new SecurityProfileCOMClass();
		comClass.setSPName(PROFILE);
		comClass.setName("Excel");
		comClass.setFileName("excel.exe");
		comClass.setObjectUuid("00024500-0000-0000-c000-000000000046");
		comClass.setComputerName("office");
		comClass.setDescr("Spreadsheets");
		connection.createSecurityProfileComClass(clusterId, comClass);
		assertOne(comClass, connection.getSecurityProfileComClasses(clusterId, PROFILE));
		// A COM class is dropped by its name, not by the object identifier set above.
		connection.dropSecurityProfileComClass(clusterId, PROFILE, "Excel");
		assertTrue(connection.getSecurityProfileComClasses(clusterId, PROFILE).isEmpty());
	}

	@Test
	public void addIns()
	{
		SecurityProfileAddIn addIn = new SecurityProfileAddIn();
		addIn.setSPName(PROFILE);
		addIn.setName("Scanner");
		addIn.setAddInHash("c2Nhbm5lcg==");
		addIn.setDescr("Barcode scanner");
		connection.createSecurityProfileAddIn(clusterId, addIn);
		assertOne(addIn, connection.getSecurityProfileAddIns(clusterId, PROFILE));
		connection.dropSecurityProfileAddIn(clusterId, PROFILE, "Scanner");
		assertTrue(connection.getSecurityProfileAddIns(clusterId, PROFILE).isEmpty());
	}

	@Test
	public void unsafeExternalModules()
	{
		SecurityProfileExternalModule module = new SecurityProfileExternalModule();
		module.setSPName(PROFILE);
		module.setName("Report");
		module.setModuleHash("cmVwb3J0");
		module.setDescr("Sales report");
		connection.createSecurityProfileUnsafeExternalModule(clusterId, module);
		assertOne(module, connection.getSecurityProfileUnsafeExternalModules(clusterId, PROFILE));
		// Unsafe external modules are dropped by name, like add-ins.
		connection.dropSecurityProfileUnsafeExternalModule(clusterId, PROFILE, "Report");
		assertTrue(connection.getSecurityProfileUnsafeExternalModules(clusterId, PROFILE).isEmpty());
	}

	@Test
	public void applications()
	{
		SecurityProfileApplication application = new SecurityProfileApplication();
		application.setSPName(PROFILE);
		application.setName("Archiver");
		application.setCommandWild("tar *");
		application.setDescr("Backups");
		connection.createSecurityProfileApplication(clusterId, application);
		assertOne(application, connection.getSecurityProfileApplications(clusterId, PROFILE));
		// The command pattern is compared back as given, including its space and wildcard.
		connection.dropSecurityProfileApplication(clusterId, PROFILE, "Archiver");
		assertTrue(connection.getSecurityProfileApplications(clusterId, PROFILE).isEmpty());
	}

	@Test
	public void internetResources()
	{
		SecurityProfileInternetResource resource = new SecurityProfileInternetResource();
		resource.setSPName(PROFILE);
		resource.setName("Rates");
		resource.setAddress("rates.example.org");
		resource.setPort(70000);
		resource.setProtocol("https");
		resource.setDescr("Exchange rates");
		connection.createSecurityProfileInternetResource(clusterId, resource);
		// Port, protocol and address travel as separate fields, each compared by assertOne.
		assertOne(resource, connection.getSecurityProfileInternetResources(clusterId, PROFILE));
		connection.dropSecurityProfileInternetResource(clusterId, PROFILE, "Rates");
		assertTrue(connection.getSecurityProfileInternetResources(clusterId, PROFILE).isEmpty());
	}

	/**
	 * Shared by the setup and each entry test: exactly one element, compared field by field with
	 * the expected object.
	 */
	private static void assertOne(Object expected, List<?> actual)
	{
		assertEquals(1, actual.size());
		assertFields(expected, actual.get(0));
	}
}
