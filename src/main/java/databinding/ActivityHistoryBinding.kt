// The history screen's binding, as HistoryActivity names it.
package databinding

typealias ActivityHistoryBinding = app.binding.AppBarBinding
