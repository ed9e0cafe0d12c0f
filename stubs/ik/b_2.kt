// Adapter: Timber's logging facade (timber.log.Timber.Forest, a dependency) under its minified name;
// e logs an error.
package ik

typealias b_2 = timber.log.Timber.Forest
