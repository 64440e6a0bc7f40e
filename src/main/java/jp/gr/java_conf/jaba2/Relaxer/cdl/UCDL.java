/*
 * Joins facets as name:content pairs separated by semicolons, so two facets give "a:1;b:2"; an
 * empty array throws at facets[0].
 */
package jp.gr.java_conf.jaba2.Relaxer.cdl;

import jp.gr.java_conf.jaba2.Relaxer.cdl.formatR.CDLFacet;

public final class UCDL {
	public static void makeFacetString(CDLFacet[] facets, StringBuffer buffer) {
		CDLFacet facet = facets[0];
		buffer.append(facet.getName());
		buffer.append(":");
		buffer.append(facet.getContent());
		for(int i = 1; i < facets.length; i++) {
			buffer.append(";");
			facet = facets[i];
			buffer.append(facet.getName());
			buffer.append(":");
			buffer.append(facet.getContent());
		}
	}
}
