/*
 * Contract for turning one resource into another using the load options.
 */
package app.data;

import load.Options;

import engine.Resource;

public interface ResourceTransform {

    Resource transform(Resource resource, Options options);
}
