/*
 * Reports whether a PageInfo result holds at least one row.
 */
package uml.tech.daprservicesales.util;

import uml.tech.daprservicesales.pojo.result.PageInfo;

public class ResultUtil {
	public static boolean hasData(final PageInfo pageInfo) {
		// A null page or null rows list counts as no data, like an empty list.
		if(pageInfo != null && pageInfo.getRows() != null && !pageInfo.getRows().isEmpty()) {
			return true;
		}
		return false;
	}
}
