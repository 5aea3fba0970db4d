/*
 * Uses reflection on each class nested in R to check three things: each class's public int fields
 * share one type value held in bits 16 and up, that type's top byte is 0x7f and no other class
 * uses it, and the low 16 bits run from 0 with no gaps.
 */
package com.MelvoRo.CarromWorldChampionship3DGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest
{
	@Test
	public void eachClassHasItsOwnTypeAndEntriesFromZeroWithoutGaps() throws IllegalAccessException
	{
		Set<Integer> types = new HashSet<>();
		for (Class<?> kind : R.class.getDeclaredClasses())
		{
			Field[] fields = kind.getFields();
			// The type is taken from the first field only, and every field is compared against it
			// below.
			int type = fields[0].getInt(null) >>> 16;
			assertTrue(kind.getSimpleName(), type >>> 8 == 0x7f && types.add(type));
			int[] entries = new int[fields.length];
			for (int i = 0; i < fields.length; i++)
			{
				int id = fields[i].getInt(null);
				assertEquals(fields[i].getName(), type, id >>> 16);
				entries[i] = id & 0xffff;
			}
			// After sorting, entry i must equal i, so {2,0,1} passes while {0,2} fails at index 1.
			Arrays.sort(entries);
			for (int i = 0; i < entries.length; i++)
				assertEquals(kind.getSimpleName(), i, entries[i]);
		}
	}
}
