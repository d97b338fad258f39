/*
 * Writes a small pipe-separated template file into a temporary folder and reads it back with
 * ReadTxtUtil.readTxtFile. The file name picks the entity class, the header row names the fields,
 * and the rows come back in file order as FishTankTemplate objects.
 */
package com.zendalia.com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.files.FileHandle;
import com.zendalia.entity.FishTankTemplate;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Template rows become entities named by the file; an empty cell keeps the default, and a row
 * that cannot be read ends the file with the rows before it kept.
 */
public class ReadTxtUtilTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void rowsBecomeEntitiesUntilARowCannotBeRead() throws Exception {
		// The name before .data selects FishTankTemplate.
		File file = new File(dir.getRoot(), "FishTankTemplate.data");
		// The second row leaves name and description empty; the third has a non-numeric id, so the
		// fourth row after it is never returned.
		Files.write(file.toPath(), ("templateId|name|capacity|description\n"
				+ "1|一级|10|容量+10\n"
				+ "2||20|\n"
				+ "x|坏行|30|\n"
				+ "4|四级|40|\n").getBytes(StandardCharsets.UTF_8));

		List rows = ReadTxtUtil.readTxtFile(new FileHandle(file));

		// Rows 1 and 2 only; reading stops at the row with id x.
		assertEquals("rows before the unreadable one", 2, rows.size());
		FishTankTemplate first = (FishTankTemplate) rows.get(0);
		assertEquals(1, first.getTemplateId());
		assertEquals("一级", first.getName());
		assertEquals(10, first.getCapacity());
		assertEquals("容量+10", first.getDescription());
		FishTankTemplate second = (FishTankTemplate) rows.get(1);
		assertEquals(20, second.getCapacity());
		assertNull("an empty cell keeps the default", second.getName());
	}
}
